/*
 * Reacts to a Throwable by clearing one operation's state on the activity's view model. The
 * operation is chosen by tabIndex, and the reset happens only while the stored SheetState reports
 * not visible. The error is cast but never inspected, and Unit is returned on every path.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.material3.SheetState;

public final class GroupBooksErrorHandler implements kotlin.jvm.functions.Function1 {
    public final int tabIndex;
    public final SheetState hostState;
    public final GroupBooksActivity activity;

    /**
     * tabIndex is fixed at construction, so one handler always resets the same operation.
     */
    public GroupBooksErrorHandler(SheetState hostState, GroupBooksActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.hostState = hostState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.tabIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GroupBooksActivity activity = this.activity;
        SheetState state = this.hostState;
        // A non-Throwable argument throws ClassCastException here, before any reset can run.
        Throwable e = (Throwable) o;
        int defaultInt = GroupBooksActivity.staticFlag;
        // on failure, the view model is only told when the state check is false
        switch (i) {
            case 0:
                if (!state.isVisible()) {
                    activity.getViewModel().resetMoveState();
                }
                return unit;
            case 1:
                if (!state.isVisible()) {
                    activity.getViewModel().resetDeleteState();
                }
                return unit;
            case 2:
                if (!state.isVisible()) {
                    activity.getViewModel().resetRenameState();
                }
                return unit;
            case 3:
                if (!state.isVisible()) {
                    activity.getViewModel().resetSortState();
                }
                return unit;
            // Any index other than 0 to 3, including negative ones, resets the share state.
            default:
                if (!state.isVisible()) {
                    activity.getViewModel().resetShareState();
                }
                return unit;
        }
    }
}
