/*
 * Returns the SkillsActivity's default ViewModelProvider factory, fetched again on every invoke.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class SkillsViewModelFactoryLambda implements function.Provider {
    public final SkillsActivity activity;

    public SkillsViewModelFactoryLambda(final SkillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
