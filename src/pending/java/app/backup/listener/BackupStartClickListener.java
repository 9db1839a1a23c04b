/*
 * Routes a view click to the static BackupActivity.startBackup, handing over the activity captured
 * at construction and the clicked view.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupStartClickListener implements View.OnClickListener {

    public final BackupActivity activity;

    /**
     * 备份开始点击监听
     *
     * @param activity 活动
     */
    public BackupStartClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The listener keeps no state of its own beyond the activity reference it forwards on
        // every click.
        BackupActivity.startBackup(activity, it);
    }

}
