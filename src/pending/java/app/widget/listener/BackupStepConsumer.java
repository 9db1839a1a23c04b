/*
 * Sends each click to the static handleClick of the unprotected note widget setting screen, with
 * the clicked view.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BackupStepConsumer implements View.OnClickListener {

    public final UnProtectedNoteWidgetSettingActivity settingActivity;

    public BackupStepConsumer(UnProtectedNoteWidgetSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // BackupRunnable routes clicks to handleItemClick instead, so which of the two listeners a
        // view gets decides which handler runs.
        UnProtectedNoteWidgetSettingActivity.handleClick(settingActivity, view);
    }
}
