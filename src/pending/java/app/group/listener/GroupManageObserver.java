/*
 * Forwards each change of an observed list to the group-management activity's static list handler.
 */
package app.group.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

import java.util.List;

public final class GroupManageObserver implements Observer {
    public final GroupManageActivity activity;

    public GroupManageObserver(GroupManageActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        // This is an unchecked cast, so the observed value must be a List or this throws
        // ClassCastException.
        GroupManageActivity.handleListChanged(activity, (List) obj);
    }
}
