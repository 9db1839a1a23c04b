/*
 * Click listener that sends each click to the static BookSearchSheetFragment.handleSearchClick,
 * along with the fragment given at construction and the view that was clicked.
 */
package app.book.sheet.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final BookSearchSheetFragment fragment;

    public SearchClickListener(BookSearchSheetFragment v) {
        this.fragment = v;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BookSearchSheetFragment.handleSearchClick(this.fragment, v);
    }
}
