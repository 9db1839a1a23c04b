/*
 * Relays a compound button's checked-state change to the unprotected note widget setting
 * activity's static checked-change handler, passing the activity captured when the listener was
 * built.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteWidgetCheckedListener2(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Button and new state go through unchanged.
        UnProtectedNoteWidgetSettingActivity.handleCheckedChange(this.activity, compoundButton, isChecked);
    }
}
