/*
 * Observer that casts each emitted value to LoadResult and hands it, with the fragment given at
 * construction, to the static BookSearchSheetFragment.handleSearchResult.
 */
package app.book.sheet.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment;

import result.LoadResult;

public final class SearchDataObserver implements Observer {
    public final BookSearchSheetFragment fragment;

    public SearchDataObserver(BookSearchSheetFragment v) {
        this.fragment = v;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value of any other type throws ClassCastException here.
        BookSearchSheetFragment.handleSearchResult(this.fragment, (LoadResult) obj);
    }
}
