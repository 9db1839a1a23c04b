/*
 * Packs four deferred tasks into one Runnable: an integer selector picks the task and two untyped
 * slots hold its arguments, which run() casts to the types that task needs. The tasks pass a
 * LongSparseArray to a static helper, hand a loaded Typeface to its listener, mark a book as added
 * and log its read-status change, or pass a Callback and CustomTextView to a markdown helper. Each
 * selector must be paired with objects of matching types, or the cast throws ClassCastException
 * when the task runs.
 */
package androidx.compose.ui.contentcapture;

import android.graphics.Typeface;
import android.util.LongSparseArray;

import callback.Callback;

import com.lorrovik.common.model.vo.BookReadStatusRecord;
import com.lorrovik.data.repository.BookRepository;

import dao.ReadStatusRecordDao;

import dev.jeziellago.compose.markdowntext.CustomTextView;

import entity.Book;
import app.model2.ReadStatusRecord;

import fonts.TypefaceLoader;

import state.CoroutineState;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Task selector read in run(); set once at construction.
     */
    public final int Illllllllllllllllllllllllll;
    /**
     * First task argument, for example the BookRepository for task 2 or the listener for task 1.
     */
    public final Object Illlllllllllllllllllllllll;
    /**
     * Second task argument, such as the Typeface to deliver or the Book to store.
     */
    public final Object Illllllllllllllllllllllll;

    /**
     * The selector is the middle parameter, between the first and second task arguments.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww(Object object, int n, Object object2) {
        this.Illllllllllllllllllllllllll = n;
        this.Illlllllllllllllllllllllll = object;
        this.Illllllllllllllllllllllll = object2;
    }

    // Runs one of several bundled tasks, chosen by the index given at construction.
    @Override
    public final void run() {
        switch (this.Illllllllllllllllllllllllll) {
            case 0: {
                // Forwards both slots unchanged; the second must be a LongSparseArray.
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Illlllllllllllllllllllllll, (LongSparseArray) this.Illllllllllllllllllllllll);
                return;
            }
            case 1: {
                ((TypefaceLoader.LoadListener) this.Illlllllllllllllllllllllll).onTypefaceLoaded((Typeface) this.Illllllllllllllllllllllll);
                return;
            }
            case 2: {
                BookRepository bookRepository = (BookRepository) this.Illlllllllllllllllllllllll;
                Book book = (Book) this.Illllllllllllllllllllllll;
                // New books go before the first or after the last one, depending on the setting.
                int position = bookRepository.settings.preferences.getInt("newAddBookPosition", 0) == 0
                        ? bookRepository.getMinSort(0L) - 1
                        : bookRepository.getMaxSort(0L) + 1;
                // Clears the deleted flag and sets status 2; the status record below reuses this
                // change time.
                book.deleted = 0;
                book.status = 2;
                book.statusChangedTime = System.currentTimeMillis();
                // With the setting at 0 and a smallest sort of 5 the book gets 4; otherwise a
                // largest sort of 10 gives 11.
                book.sort = position;
                book.updatedTime = System.currentTimeMillis();
                book.addedTime = System.currentTimeMillis();
                bookRepository.getBookDao().update(book);
                ReadStatusRecordDao readStatusRecordDao = bookRepository.getReadStatusRecordDao();
                BookReadStatusRecord bookReadStatusRecord = new BookReadStatusRecord();
                bookReadStatusRecord.setBookId(book.id);
                bookReadStatusRecord.setStatusId(book.status);
                bookReadStatusRecord.setChangedDate(book.statusChangedTime);
                CoroutineState coroutineState = CoroutineState.INSTANCE;
                ReadStatusRecord readStatusRecord = new ReadStatusRecord();
                readStatusRecord.id = bookReadStatusRecord.getId();
                readStatusRecord.bookId = bookReadStatusRecord.getBookId();
                readStatusRecord.statusId = bookReadStatusRecord.getStatusId();
                readStatusRecord.changedDate = bookReadStatusRecord.getChangedDate();
                // A nonzero id is treated as an existing record, keeping its created time and
                // stamping an update time; a zero id gets a new created time.
                if (readStatusRecord.id != 0L) {
                    readStatusRecord.createdTime = bookReadStatusRecord.getCreatedDateTime();
                    readStatusRecord.updatedTime = System.currentTimeMillis();
                } else {
                    readStatusRecord.createdTime = System.currentTimeMillis();
                }
                readStatusRecord.deleted = bookReadStatusRecord.isDeleted();
                readStatusRecordDao.upsert(readStatusRecord);
                return;
            }
            default: {
                // Every selector other than 0, 1 and 2, negatives included, runs this task.
                dev.jeziellago.compose.markdowntext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Callback) this.Illlllllllllllllllllllllll, (CustomTextView) this.Illllllllllllllllllllllll);
                return;
            }
        }
    }
}
