/*
 * Routes click events to HeatChartWidgetSettingActivity by passing the stored activity and the
 * clicked view to that class's static onViewClicked method.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

/**
 * 热力图小部件设置页点击事件
 */

public final class HeatChartWidgetClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so every click from views using this listener reaches this same
     * activity instance.
     */
    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetClickListener(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HeatChartWidgetSettingActivity.onViewClicked(this.activity, view);
    }
}
