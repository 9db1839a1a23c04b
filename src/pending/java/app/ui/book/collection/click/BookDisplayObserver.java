/*
 * Wraps a BooksOfCollectionActivity as a Runnable; running it forwards that activity to the
 * activity class's static h1 method, with nothing else added.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BookDisplayObserver implements Runnable {
    public final BooksOfCollectionActivity noteReviewSettingActivity;

    public BookDisplayObserver(BooksOfCollectionActivity activity) {
        noteReviewSettingActivity = activity;
    }

    @Override
    public final void run() {
        // Holds no state besides the activity, so every run makes the same call.
        BooksOfCollectionActivity.h1(noteReviewSettingActivity);
    }
}
