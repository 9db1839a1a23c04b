/*
 * Routes a dialog's dismissal to BackupActivity's static onDialogDismissed handler, supplying the
 * activity held since construction.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Public and final, so the target activity cannot change after the listener is built.
     */
    public final BackupActivity activity;

    public BackupDialogDismissListener(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BackupActivity.onDialogDismissed(this.activity, dialogInterface);
    }
}
