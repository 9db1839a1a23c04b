/*
 * Declares data-access operations over Book records, keyed mostly by book, user, category or
 * author ids, with no implementation here. Results come back in three styles: kotlinx Deferred
 * values that the caller awaits, plain synchronous returns, and ResultCallback parameters paired
 * with an untyped Object return. Several lookups return a QueryResult or boxed Long, Integer and
 * String values instead of lists.
 */
package app.book.data.dao;

import app.book.data.entity.Book;
import common.callback.ResultCallback;
import kotlinx.coroutines.Deferred;
import core.async.QueryResult;
import java.util.List;

public interface BookDao {
    /**
     * A Deferred result may not be ready on return, so callers must await it before reading the
     * list.
     */
    Deferred<List<Long>> getAllBookIds();

    Deferred<List<Book>> getBooksByIdsAndType(long bookId, long typeId);

    /**
     * Gives back a QueryResult wrapper instead of Book objects, as getBookPages also does.
     */
    QueryResult getBookWithFlag(long bookId, int flag, long userId);

    List<Book> getBookListByCategory(long categoryId);

    List<Book> getBooksByTitle(long categoryId, String title);

    int updateBookStatus(long bookId, long userId, int status, long startTime, long endTime);

    /**
     * The boxed Long return allows null, so callers that unbox it should check it first.
     */
    Long getLastBookId();

    List<Book> getBooksByName(String name);

    Long getBookCountByUser(long userId);

    Long getLatestBookId();

    /**
     * Takes a whole Book rather than an id and yields a primitive int.
     */
    int getBookVersion(Book book);

    Integer getBookPriority(long bookId);

    String getBookTitle(long bookId);

    /**
     * The lower-bounded wildcard accepts any ResultCallback typed for a supertype of the book
     * list; the interface gives the Object return no defined meaning.
     */
    Object getBookCover(long bookId, String title, ResultCallback<? super List<? extends Book>> callback);

    void deleteBookMark(long bookId, long markId);

    List<Book> getBookMarks(long bookId);

    Object loadBook(long bookId, ResultCallback<? super Book> callback);

    long insertBook(Book book);

    List<Book> getBookNotes();

    List<Book> getBookAttachments();

    Object getBookContent(ResultCallback<? super List<? extends Book>> callback);

    List<Book> getBookChapters();

    QueryResult getBookPages(long bookId, int page, long userId);

    void removeBook(long bookId);

    Book getBookByTitle(String title);

    List<Book> getBookHistory(long userId);

    Deferred<List<Book>> getBookReviews(long bookId);

    int updateBookState(long bookId, int state, long timestamp);

    Deferred<Long> addBook(Book book);

    Book findBookByName(String name);

    Book getFirstBook();

    Book getBookById(long bookId);

    List<Book> getAllBooks();

    Deferred<List<Book>> getBookShelves();

    Book findBook(long bookId);

    List<Book> getBooksByAuthor(long authorId);

    Deferred<List<Book>> observeAllBooks();

    String getBookAuthor(long bookId);

    Long getBookAuthorId(long bookId);

    Long findBookId(long categoryId, long userId);

    List<Book> getBooksInRange(long fromId, long toId);

    int updateBookProgress(long bookId, int progress, long timestamp);

    Integer getBookProgress(long bookId);

    int updateBookRating(long bookId, int rating);

    List<Book> searchBooks(long categoryId, String query);

    List<Book> getBooksBetween(long startTime, long endTime);

    List<Book> getBooksByUserAndCategory(long userId, long categoryId);

    List<Book> getBooksByStatus(int status);

    Long getFirstBookId();

    Long getBookCount();

    Object getBookIds(ResultCallback<? super List<Long>> callback);

    List<Book> getBooksByUser(long userId);

    List<Book> getBooksByAuthorAndCategory(long authorId, long categoryId);

    List<Book> getBookTags();

    Object findBooksByTitle(long categoryId, String title, ResultCallback<? super List<? extends Book>> callback);

    List<Book> getRecentBooks();

    Integer getBookYear();

    /**
     * The primitive long return, unlike the boxed getters, cannot signal absence with null.
     */
    long getBookSize(long bookId);

    Integer getMaxBookPosition();

    Deferred<Book> observeBook(long bookId);
}
