/*
 * Runnable that hands its BooksOfCollectionActivity to the static
 * BooksOfCollectionActivity.onDeferredRun when run. It can be queued on anything that executes
 * Runnables. It steps through a string-keyed state loop until its returning case is reached.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BookDisplayListObserver implements Runnable {
    /**
     * Activity given to onDeferredRun; bound at construction and never reassigned.
     */
    public final BooksOfCollectionActivity noteReviewSettingActivity;

    public BookDisplayListObserver(BooksOfCollectionActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void run() {
        // Initial state; each pass computes a case from the string's hashCode and fixed XOR
        // constants, and only the returning case ends run.
        String s = "\u06d9\u06df\u06d8\u06d8\u06d6\u06e1\u06e2\u06e5\u06db\u06d7\u06eb\u06e0\u06e7\u06d8\u06e5\u06d8\u06db\u06d7\u06d8\u06d6\u06e8\u06e5\u06eb\u06e0\u06d8\u06da\u06d8\u06dc\u06e2\u06ec\u06e4";
        while (true) {
            switch (s.hashCode() ^ 0x3c ^ 0x1bf ^ 0x4f ^ 0x13be8928) {
                case -1841560142:
                    return;
                case -556640866:
                    // Calls the deferred handler with the stored activity, then sets the next
                    // state.
                    BooksOfCollectionActivity.onDeferredRun(noteReviewSettingActivity);
                    s = "\u06dc\u06e1\u06d6\u06d8\u06e4\u06ec\u06d9\u06eb\u06e8\u06ec\u06df\u06da\u06e5\u06ec\u06eb\u06d8\u06d8\u06e2\u06e0\u06dc\u06d8\u06dc\u06e0\u06e6\u06d8\u06e4\u06eb\u06db\u06e1\u06e1\u06e8\u06e2\u06d9\u06e5\u06d8\u06e0\u06d6\u06da\u06e2\u06e4\u06e0\u06e7\u06e5\u06dc\u06da\u06d9\u06e6\u06db\u06d8\u06e7\u06e7\u06e8";
                    continue;
                case -152833317:
                    s = "\u06d9\u06e7\u06d8\u06d8\u06dc\u06db\u06e8\u06d8\u06ec\u06e2\u06e1\u06da\u06e1\u06df\u06e7\u06e0\u06eb\u06e2\u06eb\u06e5\u06d8\u06d6\u06e4\u06d7\u06e6\u06d7\u06e5\u06e1\u06d7\u06eb\u06e8\u06ec\u06e2\u06d7\u06e0\u06e0\u06eb\u06df\u06df\u06e2\u06ec\u06da\u06e6\u06e7\u06df\u06e0\u06e1\u06d8\u06e7\u06dc\u06d6\u06d8\u06e7\u06d7\u06dc\u06d8\u06e4\u06e5\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
