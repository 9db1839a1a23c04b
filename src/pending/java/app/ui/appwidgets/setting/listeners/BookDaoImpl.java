/*
 * Adapts clicks for a HeatChartWidgetSettingActivity, passing each clicked view to that class's
 * static handler along with the activity captured at construction.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class BookDaoImpl implements View.OnClickListener {
    /**
     * Set once, so every click from this listener goes to this same activity instance.
     */
    public final HeatChartWidgetSettingActivity activity;

    public BookDaoImpl(HeatChartWidgetSettingActivity heatChartWidgetSettingActivity) {
        this.activity = heatChartWidgetSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        HeatChartWidgetSettingActivity.handleHeatChartClick(this.activity, view);
    }
}
