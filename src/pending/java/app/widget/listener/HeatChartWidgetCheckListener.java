/*
 * Forwards a compound button's checked-state changes to the static handler e1 on the heat chart
 * widget settings activity captured at construction.
 */
package app.widget.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class HeatChartWidgetCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetCheckListener(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Because e1 is static, the stored activity must be passed in explicitly along with the
        // button and its new state.
        HeatChartWidgetSettingActivity.e1(activity, buttonView, isChecked);
    }

}
