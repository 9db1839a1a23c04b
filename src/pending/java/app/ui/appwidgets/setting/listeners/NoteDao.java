/*
 * Listens for a compound button's checked state changing and hands the button, its new state and
 * the held note widget settings activity to a static handler.
 */
package app.ui.appwidgets.setting.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteDao implements CompoundButton.OnCheckedChangeListener {
    public final NoteWidgetSettingActivity activity;

    public NoteDao(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The boolean is the button's new checked state.
        NoteWidgetSettingActivity.handleCheckedChange(this.activity, compoundButton, z);
    }
}
