/*
 * Sends item taps from a BaseQuickAdapter list to GroupManageActivity's static group-item handler,
 * together with the activity captured at construction.
 */
package app.group.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GroupManageActivity activity;

    public GroupManageItemClickListener(GroupManageActivity groupManageActivity) {
        activity = groupManageActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, view and position are forwarded unchanged, so the handler reads the tapped
        // item itself.
        GroupManageActivity.handleGroupItemClick(activity, adapter, view, position);
    }
}
