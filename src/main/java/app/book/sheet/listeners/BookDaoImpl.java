/*
 * Click listener that sends each click to the static BookInfoBottomSheetFragment.handleViewClick,
 * along with the fragment captured at construction and the view that was clicked.
 */
package app.book.sheet.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment;

public final class BookDaoImpl implements View.OnClickListener {
    public final BookInfoBottomSheetFragment activity2;

    public BookDaoImpl(BookInfoBottomSheetFragment v) {
        this.activity2 = v;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BookInfoBottomSheetFragment.handleViewClick(this.activity2, v);
    }
}
