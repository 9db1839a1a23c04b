/*
 * Forwards checked-state changes of a compound button to a static method of the unprotected note
 * widget setting activity, together with the button and its new state.
 */
package app.widget.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteCheckListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        UnProtectedNoteWidgetSettingActivity.u1(this.activity, button, isChecked);
    }
}
