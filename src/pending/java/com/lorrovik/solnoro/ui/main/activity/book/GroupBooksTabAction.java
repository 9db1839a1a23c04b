/*
 * Click action for one tab of the group books screen. Index 0 sets the view model's selectionMode
 * to false. Every other index, negatives included, sets fabVisible to true instead. Both paths
 * return the same Wwwww_2 constant.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import dm.Wwwww_2;

import om.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class GroupBooksTabAction implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final GroupBooksActivity $activity;
    public final int $tabIndex;

    public GroupBooksTabAction(GroupBooksActivity groupBooksActivity, int i) {
        this.$tabIndex = i;
        this.$activity = groupBooksActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$tabIndex) {
            case 0:
                int i = GroupBooksActivity.INIT_MARKER;
                this.$activity.getViewModel().uiState.selectionMode.setValue(Boolean.FALSE);
                return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            default:
                int i2 = GroupBooksActivity.INIT_MARKER;
                this.$activity.getViewModel().uiState.fabVisible.setValue(Boolean.TRUE);
                return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }
    }
}
