/*
 * Declares count, sum and lookup queries over book records and attached images. One method hands
 * its result back asynchronously as a Deferred list, and the rest return synchronously.
 */
package app.book.data.dao;

import app.book.data.entity.BookRecord;
import app.book.data.entity.image.AttachImage;
import kotlinx.coroutines.Deferred;
import java.util.List;

public interface EditOrAddBookView {
    int countDistinct(long bookId, long type);

    int countBetween(long activeTag, long articleId);

    List<BookRecord> findAllBooks();

    int countAll(long bookId);

    List<BookRecord> findBooksBetween(long pageNo, long type);

    List<AttachImage> findTimeImages(long offset, long status);

    int countContents(BookRecord book);

    /**
     * Returns a long, unlike the int counts here, so the total it reports has the wider range.
     */
    long sumContents(BookRecord book);

    int countByBookAndTime(long bookId, int money, long time);

    int countByBook(long bookId, int type);

    List<BookRecord> findContents(long bookId);

    /**
     * Callers must await the Deferred inside a coroutine to obtain the list.
     */
    Deferred<List<BookRecord>> findDeferredBooks(long bookId);

    BookRecord findBook(long bookId, long recordId);

    /**
     * Takes the same book and money arguments as countByBookAndTime, but bounds the time by a
     * start and end value instead of one.
     */
    int countByBookAndRange(long bookId, int money, long startTime, long endTime);
}
