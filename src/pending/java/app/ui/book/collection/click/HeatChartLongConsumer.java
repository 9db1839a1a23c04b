/*
 * Forwards every click on the view it is attached to into a static handler on the collection edit
 * activity, along with that activity.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

/**
 * EditCollectionActivity 点击事件处理
 */
public final class HeatChartLongConsumer implements View.OnClickListener {
    public final EditCollectionActivity activity;

    public HeatChartLongConsumer(EditCollectionActivity editCollectionActivity) {
        this.activity = editCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged.
        EditCollectionActivity.onViewClicked(this.activity, view);
    }
}
