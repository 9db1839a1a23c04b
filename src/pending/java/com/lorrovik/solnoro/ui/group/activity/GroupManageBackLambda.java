/*
 * Bundles several back and dismiss actions of the group-management screen into one no-argument
 * function, with the index fixed at construction choosing the action. Indices 0 to 2 clear the
 * selection through the activity's selection handler, 3 handles a back press, and any other index
 * hides the screen through the view model. Every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.group.activity;

import kotlin.Unit;

public final class GroupManageBackLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final GroupManageActivity setContent;

    public GroupManageBackLambda(GroupManageActivity groupManageActivity, int index) {
        this.index = index;
        this.setContent = groupManageActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        GroupManageActivity groupManageActivity = this.setContent;
        switch (index) {
            case 0:
                // Indices 0 and 1 both call the internal clear with false, so they behave the
                // same; what the flag changes is decided inside the selection handler.
                groupManageActivity.getSelectionHandler().clearSelectionInternal(false);
                return unit;
            case 1:
                groupManageActivity.getSelectionHandler().clearSelectionInternal(false);
                return unit;
            case 2:
                // Index 2 uses the public clearSelection rather than the internal variant used by
                // 0 and 1.
                groupManageActivity.getSelectionHandler().clearSelection();
                return unit;
            case 3:
                // Back leaves selection mode first, otherwise falls through to the normal back handling.
                if (groupManageActivity.getViewModel().isSelectionMode()) {
                    groupManageActivity.getSelectionHandler().clearSelection();
                } else {
                    groupManageActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return unit;
            default:
                // Every index above 3 reaches here and writes false into the view model's visible
                // state.
                groupManageActivity.getViewModel().visibleState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
