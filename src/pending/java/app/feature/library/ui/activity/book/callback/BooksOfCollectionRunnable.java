/*
 * Wraps a BooksOfCollectionActivity as a Runnable, so that each run passes the stored activity to
 * its static q1 method.
 */
package app.feature.library.ui.activity.book.callback;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionRunnable implements Runnable {

    public final BooksOfCollectionActivity activity2;

    public BooksOfCollectionRunnable(BooksOfCollectionActivity booksOfCollectionActivity) {
        // The reference is kept for as long as this runnable is held.
        this.activity2 = booksOfCollectionActivity;
    }

    @Override
    public final void run() {
        BooksOfCollectionActivity.q1(this.activity2);
    }
}
