/*
 * Forwards a compound button's checked-state changes to the static handler v1 on the note widget
 * settings activity captured at construction.
 */
package app.widget.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NoteWidgetSettingActivity activity;

    public NoteWidgetCheckListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Because v1 is static, the held activity is passed in along with the toggled button and
        // its new state.
        NoteWidgetSettingActivity.v1(activity, buttonView, isChecked);
    }

}
