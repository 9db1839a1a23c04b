/*
 * Routes view clicks to the heat-chart setting activity's static setting-click handler, passing
 * the activity held since construction together with the clicked view.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;

public final class HeatChartClickListener2 implements View.OnClickListener {
    public final HeatChartSettingActivity settingActivity;

    public HeatChartClickListener2(HeatChartSettingActivity heatChartSettingActivity) {
        this.settingActivity = heatChartSettingActivity;
    }


    @Override
    public final void onClick(View view) {
        // The handler is static, so the stored activity is passed explicitly; the same view object
        // arrives unchanged as the second argument.
        HeatChartSettingActivity.handleSettingClick(this.settingActivity, view);
    }
}
