/*
 * Wraps a BookShelfFragment as a Runnable, and each run() calls a static BookShelfFragment method
 * with that stored fragment.
 */
package app.feature.note.ui.main.book.listener;

import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment;

public final class BookShelfRunnable implements Runnable {
    public final BookShelfFragment activity2;

    public BookShelfRunnable(BookShelfFragment fragment) {
        this.activity2 = fragment;
    }

    @Override
    public final void run() {
        BookShelfFragment.runDeferred(this.activity2);
    }
}
