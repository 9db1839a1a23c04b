/*
 * Relays a compound button's checked-state change to the note widget setting activity's static
 * toggle handler, passing the activity held since construction.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final NoteWidgetSettingActivity activity;

    public NoteWidgetToggleListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Button and state pass through unchanged.
        NoteWidgetSettingActivity.handleToggle(this.activity, compoundButton, isChecked);
    }
}
