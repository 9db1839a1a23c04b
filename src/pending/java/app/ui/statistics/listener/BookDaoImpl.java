/*
 * Passes each long-press on a BaseQuickAdapter row to TimelineFragment's static handler, along
 * with the fragment held here.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class BookDaoImpl implements BaseQuickAdapter.OnItemLongClickListener {
    public final TimelineFragment timelineFragment;

    public BookDaoImpl(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TimelineFragment.handleItemLongClick(this.timelineFragment, baseQuickAdapter, view, i);
        // Returning true marks the long press as consumed, whatever the handler did.
        return true;
    }
}
