/*
 * Sends toolbar menu item clicks to the group-management activity's static handler, along with
 * that activity.
 */
package app.group.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final GroupManageActivity activity;

    public GroupManageMenuItemClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GroupManageActivity.handleMenuItemClick(activity, menuItem);
        // Reports every item click to the toolbar as handled, whatever the handler did with it.
        return true;
    }
}
