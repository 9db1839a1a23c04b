/*
 * Global layout listener that calls the static BookSearchSheetFragment.handleGlobalLayout with the
 * fragment captured at construction on every layout pass of the view tree it is registered on.
 */
package app.book.sheet.listeners;

import android.view.ViewTreeObserver;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment;

public final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BookSearchSheetFragment fragment;

    public SearchLayoutListener(BookSearchSheetFragment v) {
        this.fragment = v;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BookSearchSheetFragment.handleGlobalLayout(this.fragment);
    }
}
