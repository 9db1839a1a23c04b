/*
 * Forwards a dialog's dismissal to BackupActivity's static onDismissDialog handler, together with
 * the activity captured at construction.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class ApiImportLongClickListener implements DialogInterface.OnDismissListener {
    /**
     * Final, so the target activity is fixed for the listener's whole life once the constructor
     * sets it.
     */
    public final BackupActivity activity;

    public ApiImportLongClickListener(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BackupActivity.onDismissDialog(this.activity, dialogInterface);
    }
}
