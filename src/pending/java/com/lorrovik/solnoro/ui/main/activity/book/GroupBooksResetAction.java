/*
 * Resets state on the activity's view model, picked by the fixed index: 0 sets uiState.visible to
 * false, and any other index restores the group list; both return BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.lorrovik.solnoro.viewmodel.book.GroupBooksViewModel;
import core.BookNameFormatter;
import kotlin.jvm.functions.Function0;

public final class GroupBooksResetAction implements Function0 {
    public final int index;
    public final GroupBooksActivity activity;

    public GroupBooksResetAction(GroupBooksActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int stable = GroupBooksActivity.STABLE;
                this.activity.getViewModel().uiState.visible.setValue(false);
                return BookNameFormatter.INSTANCE;
            default:
                stable = GroupBooksActivity.STABLE;
                GroupBooksViewModel viewModel = this.activity.getViewModel();
                // Replace the shown groups with the view model's initial copy.
                SnapshotStateList groups = viewModel.uiState.groupList;
                // Clearing first keeps the initial groups from being added after the current ones;
                // for example, shown [A,B] with initial [A] becomes [A], not [A,B,A].
                groups.clear();
                groups.addAll(viewModel.initialGroups);
                return BookNameFormatter.INSTANCE;
        }
    }
}
