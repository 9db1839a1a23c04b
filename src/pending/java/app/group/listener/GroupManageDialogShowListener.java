/*
 * Hands a dialog to the group-management activity's static handler once the dialog has been shown,
 * together with the activity given at construction.
 */
package app.group.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

/**
 * 对话框显示的监听器
 */
public final class GroupManageDialogShowListener implements DialogInterface.OnShowListener {
    public final GroupManageActivity activity;

    public GroupManageDialogShowListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface di) {
        // Runs only after display, so the handler sees the dialog already on screen.
        GroupManageActivity.handleDialogShow(activity, di);
    }

}
