/*
 * Wraps a heat chart settings activity as a VoidCallback whose run passes it to the static
 * HeatChartWidgetSettingActivity.refreshHeatChart. run is a loop over a string state whose hash,
 * mixed with fixed constants, picks a case. One case makes the refresh call and then changes the
 * state, and the loop exits only at the case that returns.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import app.base.function.callback.VoidCallback;

public final class HeatChartRefreshTask implements VoidCallback {
    /**
     * The activity refreshed by run; fixed from construction onward.
     */
    public final HeatChartWidgetSettingActivity activity;

    public HeatChartRefreshTask(HeatChartWidgetSettingActivity heatChartWidgetSettingActivity) {
        this.activity = heatChartWidgetSettingActivity;
    }

    @Override
    public final void run() {
        String str2 = "\u06e5\u06df\u06e4\u06d7\u06e2\u06e5\u06d8\u06da\u06d7\u06d6\u06d8\u06db\u06e7\u06e1\u06d6\u06da\u06df\u06e8\u06d9\u06e0\u06eb\u06e1\u06d8\u06d9\u06d8\u06d8\u06ec\u06db\u06dc\u06e4\u06eb\u06db";
        while (true) {
            switch ((((str2.hashCode() ^ 0x26) ^ 6) ^ 0x164) ^ 0x2731a780) {
                case -238874498:
                    // The static method takes the activity as its argument, so the callback needs
                    // no other state.
                    HeatChartWidgetSettingActivity.refreshHeatChart(this.activity);
                    str2 = "\u06e2\u06ec\u06da\u06d7\u06eb\u06da\u06e0\u06e6\u06dc\u06eb\u06e0\u06db\u06eb\u06da\u06e2\u06d8\u06e5\u06dc\u06d8\u06e2\u06dc\u06eb\u06d9\u06e4\u06e6\u06e1\u06ec\u06d9\u06e2\u06e4\u06e6\u06d8\u06eb\u06e8\u06d8\u06d7\u06dc\u06ec\u06d6\u06d8\u06e8\u06e7\u06db\u06e5\u06e4\u06e6\u06e7\u06e2\u06d6\u06d8\u06d6\u06d7\u06da\u06d6\u06d9\u06dc\u06d8";
                    break;
                case -178197660:
                    return;
                case 1928913284:
                    str2 = "\u06e6\u06d8\u06d8\u06e8\u06e1\u06df\u06d8\u06db\u06e1\u06db\u06e1\u06d8\u06eb\u06e4\u06e2\u06e7\u06e8\u06d9\u06df\u06ec\u06e5\u06d6\u06e2\u06e0\u06df\u06e6\u06d6\u06d8\u06dc\u06e2\u06e6\u06d8\u06eb\u06eb\u06d9\u06da\u06e1\u06e8\u06da\u06dc\u06e4";
                    break;
            }
        }
    }
}
