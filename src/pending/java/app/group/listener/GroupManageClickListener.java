/*
 * Routes clicks from any view this is attached to into the group-management activity's static
 * click handler, passing along the view that was clicked.
 */
package app.group.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageClickListener implements View.OnClickListener {
    public final GroupManageActivity activity;

    public GroupManageClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupManageActivity.handleViewClick(activity, view);
    }
}
