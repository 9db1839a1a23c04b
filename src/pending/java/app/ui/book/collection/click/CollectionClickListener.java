/*
 * Adapts EditCollectionActivity to a BaseQuickAdapter item long-click listener, passing the
 * adapter, clicked view and item position straight to the activity class's static d1 method.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

public final class CollectionClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final EditCollectionActivity activity;

    public CollectionClickListener(EditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The boolean d1 returns goes back to BaseQuickAdapter, where true marks the long click as
        // consumed.
        return EditCollectionActivity.d1(activity, adapter, view, position);
    }
}
