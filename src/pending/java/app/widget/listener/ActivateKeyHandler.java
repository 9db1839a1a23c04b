/*
 * Passes each error it receives to the heat chart widget setting screen's static error handler,
 * along with the activity given at construction.
 */
package app.widget.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import core.reactive.functions.ActionConsumer;

public final class ActivateKeyHandler
        implements ActionConsumer {

    public final HeatChartWidgetSettingActivity settingActivity;

    public ActivateKeyHandler(HeatChartWidgetSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if a value that is not a Throwable arrives.
        HeatChartWidgetSettingActivity.handleError(settingActivity, (Throwable) o);
    }
}
