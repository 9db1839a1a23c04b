/*
 * Adapts the heat chart widget callback to a static handler on the setting activity. The callback
 * carries no arguments, so the stored activity is the only context passed along.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import app.ui.view.callback.HeatChartWidgetCallback;

public final class HeatChartWidgetCallbackAction implements HeatChartWidgetCallback {

    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetCallbackAction(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        HeatChartWidgetSettingActivity.onHeatChartWidgetCallback(activity);
    }

}
