/*
 * Bridges BaseQuickAdapter item clicks to a static BookDisplayFragment handler, keeping the
 * fragment from the constructor as its only state.
 */
package app.feature.note.ui.main.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class BookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookDisplayFragment database;

    public BookItemClickListener(BookDisplayFragment fragment) {
        this.database = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Adapter, view and position i pass through unchecked.
        BookDisplayFragment.handleItemClick(this.database, baseQuickAdapter, view, i);
    }
}
