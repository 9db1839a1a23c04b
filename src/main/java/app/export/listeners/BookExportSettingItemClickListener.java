/*
 * Bridges item clicks from a BaseQuickAdapter to BookExportSettingActivity: each item click hands
 * the activity, the adapter, the clicked view and the position to the static c1 method.
 */
package app.export.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity;

public final class BookExportSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookExportSettingActivity activity;

    public BookExportSettingItemClickListener(BookExportSettingActivity bookExportSettingActivity) {
        this.activity = bookExportSettingActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position is passed unchanged, with no range check here.
        BookExportSettingActivity.c1(this.activity, baseQuickAdapter, view, i);
    }
}
