/*
 * Adapts BaseQuickAdapter's child-view click callback to the timeline fragment: the adapter, the
 * clicked child view and its position are forwarded unchanged to a static fragment method.
 */
package app.core.ui.main.fragment.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class CollectionBookViewModel implements BaseQuickAdapter.OnItemChildClickListener {
    public final TimelineFragment database;

    public CollectionBookViewModel(TimelineFragment this$0) {
        this.database = this$0;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // No bounds check on the position happens here.
        TimelineFragment.e1(this.database, baseQuickAdapter, view, i);
    }
}
