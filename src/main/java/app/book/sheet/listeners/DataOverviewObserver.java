/*
 * Observer that casts each emitted value to a List and passes it to the static
 * BookInfoBottomSheetFragment.refreshDataOverview, together with the fragment it was built with.
 */
package app.book.sheet.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment;

import java.util.List;

public final class DataOverviewObserver implements Observer {
    public final BookInfoBottomSheetFragment fragment;

    public DataOverviewObserver(BookInfoBottomSheetFragment v) {
        this.fragment = v;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not a List fails here with ClassCastException, while null passes the
        // cast unchanged.
        BookInfoBottomSheetFragment.refreshDataOverview(this.fragment, (List) obj);
    }
}
