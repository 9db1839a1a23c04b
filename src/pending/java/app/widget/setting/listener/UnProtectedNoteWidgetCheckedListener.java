/*
 * Relays switch toggles to the unprotected note widget setting activity's static handler, passing
 * the captured activity, the toggled button and its new checked state.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteWidgetCheckedListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Nothing is returned, so any reaction to the toggle happens inside the handler.
        UnProtectedNoteWidgetSettingActivity.onSwitchCheckedChanged(this.activity, button, isChecked);
    }
}
