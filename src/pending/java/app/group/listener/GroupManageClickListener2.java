/*
 * Passes each click through to a static method of GroupManageActivity, together with the activity
 * captured at construction and the clicked view.
 */
package app.group.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;

public final class GroupManageClickListener2 implements View.OnClickListener{
    public final GroupManageActivity activity;

    public GroupManageClickListener2(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupManageActivity.r1(activity, view);
    }

}
