/*
 * Declares the storage operations for BookEntity values: an insert returning a long, a category
 * reassignment and a delete returning int counts, and a lookup by category.
 */
package app.book.data.dao;

import java.util.List;

import app.model2.BookEntity;

public interface BookDisplayLambdaKt {

    long insertBook(BookEntity book);

    int updateBookCategory(long bookId, long categoryId);

    int deleteBook( BookEntity book);


    List<BookEntity> findBooksByCategory(long categoryId);
}
