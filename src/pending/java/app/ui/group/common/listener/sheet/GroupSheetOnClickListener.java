/*
 * Forwards every click on the view it is attached to into the group sheet fragment's static
 * handler, passing the stored fragment and the clicked view.
 */
package app.ui.group.common.listener.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

public final class GroupSheetOnClickListener implements View.OnClickListener {
    public final GroupSheetFragment activity2;

    public GroupSheetOnClickListener(GroupSheetFragment activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupSheetFragment.onViewClicked(activity2,view);
    }
}
