/*
 * Bridges a compound button's checked-state change to a static handler on the heat chart setting
 * activity. It supplies the stored activity together with the button and its new state.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class HeatChartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final HeatChartWidgetSettingActivity activity;

    public HeatChartCheckedChangeListener(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HeatChartWidgetSettingActivity.onHeatChartCheckedChanged(activity, compoundButton, isChecked);
    }

}
