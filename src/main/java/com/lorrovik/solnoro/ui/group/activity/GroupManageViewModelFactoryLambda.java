/*
 * Wraps a GroupManageActivity as a no-argument function that returns the activity's default
 * ViewModel provider factory each time it is invoked.
 */
package com.lorrovik.solnoro.ui.group.activity;

public final class GroupManageViewModelFactoryLambda implements kotlin.jvm.functions.Function0 {
    public final GroupManageActivity activity;

    public GroupManageViewModelFactoryLambda(GroupManageActivity groupManageActivity) {
        this.activity = groupManageActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
