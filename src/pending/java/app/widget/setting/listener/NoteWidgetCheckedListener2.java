/*
 * Relays a compound button's checked-state change to a static handler on the note widget setting
 * activity, together with the activity captured when the listener was built.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    public final NoteWidgetSettingActivity activity;

    public NoteWidgetCheckedListener2(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NoteWidgetSettingActivity.handleCheckedChange(this.activity, compoundButton, isChecked);
    }
}
