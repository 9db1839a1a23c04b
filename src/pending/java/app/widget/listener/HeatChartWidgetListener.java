/*
 * Bridges the note widget refresh callback to a heat chart setting activity by forwarding each
 * refresh to a static activity method.
 */
package app.widget.listener;

import app.common.view.callback.NoteWidgetCallback;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

public final class HeatChartWidgetListener implements NoteWidgetCallback {
    /**
     * Final, so every refresh goes to the same activity instance.
     */
    public final HeatChartWidgetSettingActivity activity;

    public HeatChartWidgetListener(HeatChartWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshWidget() {
        HeatChartWidgetSettingActivity.f1(this.activity);
    }
}
