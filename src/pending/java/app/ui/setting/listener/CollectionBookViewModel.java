/*
 * Runnable that, when run, calls HeatChartSettingActivity.F1 with the activity and config item
 * captured at construction, so both values are fixed when the task is created rather than when it
 * runs.
 */
package app.ui.setting.listener;

import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;
import app.widget.config.ConfigItem;

public final class CollectionBookViewModel implements Runnable {

    public final HeatChartSettingActivity activity2;
    public final ConfigItem item;

    public CollectionBookViewModel(HeatChartSettingActivity heatChartSettingActivity, ConfigItem item) {
			this.activity2 = heatChartSettingActivity;
        this.item = item;
    }

    @Override
    public void run() {
			HeatChartSettingActivity.F1(activity2, item);
    }

}
