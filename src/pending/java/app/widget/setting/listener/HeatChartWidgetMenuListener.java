/*
 * Forwards each toolbar menu click to a static handler on the heat chart widget setting activity,
 * passing the activity captured at construction.
 */
package app.widget.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class HeatChartWidgetMenuListener implements Toolbar.OnMenuItemClickListener {
    public final HeatChartWidgetSettingActivity noteReviewSettingActivity;

    public HeatChartWidgetMenuListener(HeatChartWidgetSettingActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned unchanged, so the toolbar treats the click as consumed
        // only when the handler says so.
        return HeatChartWidgetSettingActivity.onToolbarMenuItemClick(this.noteReviewSettingActivity, item);
    }
}
