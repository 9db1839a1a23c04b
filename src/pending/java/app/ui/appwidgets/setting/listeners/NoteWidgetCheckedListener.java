/*
 * Relays check-state changes from a CompoundButton to a NoteWidgetSettingActivity. Its static
 * handler receives the stored activity, the button and the new state.
 */
package app.ui.appwidgets.setting.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetCheckedListener(NoteWidgetSettingActivity noteWidgetSettingActivity) {
        this.activity = noteWidgetSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state reported by the button, passed through unchanged.
        NoteWidgetSettingActivity.handleNoteCheckedChange(this.activity, compoundButton, z);
    }
}
