/*
 * Sends each click to the static handleItemClick of the unprotected note widget setting screen,
 * passing the clicked view.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BackupRunnable implements View.OnClickListener {

    /**
     * The listener holds the activity strongly, so it lives as long as any view this listener is
     * set on.
     */
    public final UnProtectedNoteWidgetSettingActivity settingActivity;

    public BackupRunnable(UnProtectedNoteWidgetSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        UnProtectedNoteWidgetSettingActivity.handleItemClick(settingActivity, view);
    }
}
