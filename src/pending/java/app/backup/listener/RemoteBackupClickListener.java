/*
 * Routes a view click to the static RemoteBackupStrategyActivity.startRemoteBackup, passing the
 * activity held since construction and the clicked view.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupClickListener implements View.OnClickListener {

    /**
     * 活动
     */
    public final RemoteBackupStrategyActivity activity;

    /**
     * The activity reference is stored once and reused for every click this listener receives.
     */
    public RemoteBackupClickListener(RemoteBackupStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RemoteBackupStrategyActivity.startRemoteBackup(activity, it);
    }

}
