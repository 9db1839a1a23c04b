/*
 * Returns one of two lookups from a SkillsActivity, chosen by switchIndex and fetched fresh on
 * each invoke.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class SkillsViewModelStoreLambda implements function.Provider {
    /**
     * Index 0 returns the ViewModelStore; any other value falls to the default CreationExtras
     * branch.
     */
    public final int switchIndex;
    public final SkillsActivity activity;

    public SkillsViewModelStoreLambda(final SkillsActivity activity, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
