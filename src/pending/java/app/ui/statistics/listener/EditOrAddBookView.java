/*
 * Sends taps on BaseQuickAdapter rows to ReadingFragment's static click handler, with the fragment
 * captured at construction as its first argument.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class EditOrAddBookView implements BaseQuickAdapter.OnItemClickListener {
    public final ReadingFragment readingFragment;

    public EditOrAddBookView(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, view and position are passed on unchanged.
        ReadingFragment.handleItemClick(this.readingFragment, baseQuickAdapter, view, i);
    }
}
