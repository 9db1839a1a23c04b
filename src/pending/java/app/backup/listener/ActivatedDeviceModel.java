/*
 * Turns a view click into a call to BackupActivity's static onClickButton handler, passing the
 * activity captured at construction and the clicked view.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class ActivatedDeviceModel implements View.OnClickListener {
    public final BackupActivity activity;

    public ActivatedDeviceModel(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void onClick(View view) {
        BackupActivity.onClickButton(this.activity, view);
    }
}
