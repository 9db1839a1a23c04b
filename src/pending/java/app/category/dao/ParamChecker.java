/*
 * Lookup and write contract for Book rows keyed by category, user and book id. The Single and
 * Completable methods hand back RxJava sources that deliver their result when subscribed. The
 * List, int and Book methods return their value directly.
 */
package app.category.dao;

import app.category.dao.Book;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

public interface ParamChecker {
  Completable findCategoryByBook(Book book);

  Single<Book> findCategoryById(long categoryId);

  List<Book> findBooksByCategory(long categoryId);

  List<Book> findAllCategories();

  Single<List<Book>> findBooksByCategoryId(long categoryId);

  int countBooksByUserAndCategory(long userId, long categoryId);

  Single<Long> insertBook(Book book);

  List<Book> findBooksByUserIdAndKeyword(long userId, String keyword);

  /**
   * The arguments are the book id, the deletion time and then the category id.
   */
  void softDeleteBook(long bookId,long timeMs,long categoryId);

  void softDeleteCategory(long categoryId,long timeMs);

  Single<List<Book>> findImagesByCategoryId(long categoryId);

  Book findBookById(long bookId);
}
