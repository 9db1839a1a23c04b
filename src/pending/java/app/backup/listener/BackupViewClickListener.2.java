/*
 * Routes a view click to the static BackupActivity.showBackupDialog, passing along the activity
 * held since construction and the clicked view.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupViewClickListener implements View.OnClickListener {

    /**
     * 活动
     */
    public final BackupActivity activity;

    /**
     * 备份视图点击监听
     *
     * @param activity 活动
     */
    public BackupViewClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Nothing happens here beyond delegation, so all behaviour on click lives in the called
        // activity method.
        BackupActivity.showBackupDialog(activity, it);
    }

}
