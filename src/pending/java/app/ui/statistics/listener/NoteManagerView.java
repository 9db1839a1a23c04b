/*
 * Holds a notion.Book and a ReadingFragment so that ReadingFragment.applyBook can run with both
 * later.
 */
package app.ui.statistics.listener;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class NoteManagerView implements Runnable {
    public final notion.Book book;
    public final ReadingFragment readingFragment;

    public NoteManagerView(notion.Book book, ReadingFragment readingFragment) {
        this.book = book;
        this.readingFragment = readingFragment;
    }

    @Override
    public final void run() {
        // The arguments are reversed here, with the book first and then the fragment.
        ReadingFragment.applyBook(this.book, this.readingFragment);
    }
}
