/*
 * Declares a smaller set of BookEntry operations, most of which return Deferred values to await.
 * getBookCount returns a BookEntry rather than a number, and setBookOrder returns nothing.
 */
package app.book.data.dao;

import app.book.data.entity.BookEntry;
import kotlinx.coroutines.Deferred;
import java.util.List;

public interface BookDao2 {
    Deferred<List<BookEntry>> getBookIndexes();

    Deferred<Long> getBookRating(BookEntry entry);

    BookEntry getBookCount();

    Deferred<Integer> getBookLength(BookEntry entry);

    void setBookOrder(long bookId, int order);

    Deferred<Integer> getBookScore(long bookId, long userId);
}
