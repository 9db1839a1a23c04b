/*
 * Passes dialog dismissal events to GroupManageActivity's static handler, together with the
 * activity captured at construction and the dialog that was closed.
 */
package app.group.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageDismissListener implements DialogInterface.OnDismissListener {
    public final GroupManageActivity activity;

    public GroupManageDismissListener(GroupManageActivity groupManageActivity) {
        activity = groupManageActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        GroupManageActivity.handleDialogDismiss(activity, dialog);
    }
}
