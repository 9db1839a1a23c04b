/*
 * Wraps a BooksOfGroupActivity as a Runnable, so that each run passes the stored activity to its
 * static i1 method.
 */
package app.feature.library.ui.activity.book.callback;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupRunnable implements Runnable {

    public final BooksOfGroupActivity activity2;

    public BooksOfGroupRunnable(BooksOfGroupActivity booksOfGroupActivity) {
        // The reference is kept for as long as this runnable is held.
        this.activity2 = booksOfGroupActivity;
    }

    @Override
    public final void run() {
        BooksOfGroupActivity.i1(this.activity2);
    }
}
