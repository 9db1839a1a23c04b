/*
 * Gives one no-argument function class two results chosen by the index fixed at construction.
 * Index 0 returns the activity's ViewModelStore, and any other index returns its default creation
 * extras.
 */
package com.lorrovik.solnoro.ui.group.activity;

public final class GroupManageViewModelStoreLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final GroupManageActivity activity;

    public GroupManageViewModelStoreLambda(GroupManageActivity groupManageActivity, int index) {
        this.index = index;
        this.activity = groupManageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            // Every index other than 0 ends here, so 1 and 5 both yield the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
