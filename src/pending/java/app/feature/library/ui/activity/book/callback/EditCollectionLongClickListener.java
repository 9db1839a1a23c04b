/*
 * Adapts an EditCollectionActivity to BaseQuickAdapter's item long-click listener, so that each
 * long press is passed to its static m1 method with the adapter, view and position.
 */
package app.feature.library.ui.activity.book.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

public final class EditCollectionLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final EditCollectionActivity activity;

    public EditCollectionLongClickListener(EditCollectionActivity editCollectionActivity) {
        this.activity = editCollectionActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The boolean from m1 goes back to the adapter unchanged as this listener's result, and i
        // is passed on as the pressed item's position.
        return EditCollectionActivity.m1(this.activity, baseQuickAdapter, view, i);
    }
}
