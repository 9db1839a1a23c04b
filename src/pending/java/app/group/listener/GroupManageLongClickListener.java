/*
 * Turns a BaseQuickAdapter item long-click into a call to a static method of GroupManageActivity,
 * passing the stored activity, the adapter, the view and the position.
 */
package app.group.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageLongClickListener implements BaseQuickAdapter.OnItemLongClickListener{
    public final GroupManageActivity activity;

    public GroupManageLongClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        GroupManageActivity.o1(activity, adapter, view, position);
        // The long click is always reported as handled, whatever the delegated call does.
        return true;
    }

}
