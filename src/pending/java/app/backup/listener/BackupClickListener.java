/*
 * Sends each click on a view to the static BackupActivity.onViewClick, together with the activity
 * stored here.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupClickListener implements View.OnClickListener {

    /**
     * Set once at construction and shared by every forwarded click.
     */
    public final BackupActivity activity;

    public BackupClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BackupActivity.onViewClick(activity, view);
    }
}
