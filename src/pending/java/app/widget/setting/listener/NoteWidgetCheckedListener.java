/*
 * Relays switch toggles to the note widget setting activity's static handler, handing it the
 * captured activity, the toggled button and its new checked state.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The listener keeps a strong reference to the activity for as long as the switch holds the
     * listener.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetCheckedListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NoteWidgetSettingActivity.onSwitchCheckedChanged(this.activity, button, isChecked);
    }
}
