/*
 * Routes view clicks to the heat-chart setting activity's static item-click handler, passing the
 * activity held since construction together with the clicked view.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;

public final class HeatChartItemClickListener implements View.OnClickListener {
    public final HeatChartSettingActivity settingActivity;

    public HeatChartItemClickListener(HeatChartSettingActivity heatChartSettingActivity) {
        this.settingActivity = heatChartSettingActivity;
    }


    @Override
    public final void onClick(View view) {
        // This calls handleItemClick rather than handleSettingClick, so attaching it instead of
        // HeatChartClickListener2 changes which handler runs.
        HeatChartSettingActivity.handleItemClick(this.settingActivity, view);
    }
}
