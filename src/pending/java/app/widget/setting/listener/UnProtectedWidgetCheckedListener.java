/*
 * Sends switch toggles to UnProtectedNoteWidgetSettingActivity's static handler, along with the
 * activity given at construction, so one listener object can serve any compound button.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UnProtectedNoteWidgetSettingActivity activity;
    public UnProtectedWidgetCheckedListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes the toggled button and its new state on unchanged, so the handler can tell which
        // switch fired.
        UnProtectedNoteWidgetSettingActivity.onSwitchCheckedChanged(this.activity, button, isChecked);
    }
}
