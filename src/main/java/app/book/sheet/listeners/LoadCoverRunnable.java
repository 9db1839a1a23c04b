/*
 * Runnable that holds a Book and a fragment from construction and, when run, passes both to the
 * static BookInfoBottomSheetFragment.loadCover, with the book as the first argument.
 */
package app.book.sheet.listeners;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment;

import com.lorrovik.common.model.vo.Book;

public final class LoadCoverRunnable implements Runnable {
    public final Book book;
    public final BookInfoBottomSheetFragment fragment;

    public LoadCoverRunnable(Book v, BookInfoBottomSheetFragment fragment) {
        this.book = v;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BookInfoBottomSheetFragment.loadCover(this.book, this.fragment);
    }
}
