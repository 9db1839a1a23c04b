/*
 * Lets a BooksOfCollectionActivity be used where a Runnable is expected: run() calls the
 * activity's static r1 with the stored activity.
 */
package app.ui.book.listener;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionRunnable implements Runnable {

    public final BooksOfCollectionActivity activity;

    public BooksOfCollectionRunnable(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BooksOfCollectionActivity.r1(activity);
    }
}
