/*
 * Sends each dialog dismissal to the static BackupActivity.onDialogDismiss, passing along the
 * stored activity and the dismissed dialog.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDismissListener implements DialogInterface.OnDismissListener {


    /**
     * Set once at construction, so every dismissal reaches the same activity.
     */
    public final BackupActivity activity;

    public BackupDismissListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        BackupActivity.onDialogDismiss(activity, dialogInterface);
    }


}
