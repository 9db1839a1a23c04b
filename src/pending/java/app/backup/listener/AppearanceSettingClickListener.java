/*
 * Routes a view click to BackupActivity's static onClickView handler with the activity held since
 * construction and the clicked view.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class AppearanceSettingClickListener implements View.OnClickListener {
    public final BackupActivity activity;

    public AppearanceSettingClickListener(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void onClick(View view) {
        BackupActivity.onClickView(this.activity, view);
    }
}
