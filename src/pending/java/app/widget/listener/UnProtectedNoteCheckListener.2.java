/*
 * Forwards a compound button's checked-state changes to the static handler v1 on the
 * unprotected-note widget settings activity captured at construction.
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
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored activity is passed first because v1 is static and needs the instance supplied
        // explicitly.
        UnProtectedNoteWidgetSettingActivity.v1(activity, buttonView, isChecked);
    }
}
