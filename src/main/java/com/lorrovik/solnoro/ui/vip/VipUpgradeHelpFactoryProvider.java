/*
 * Wraps the help activity in a no-argument function that returns the help activity's default
 * ViewModel provider factory each time it is invoked.
 */
package com.lorrovik.solnoro.ui.vip;

public final class VipUpgradeHelpFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final VipUpgradeHelpActivity activity;

    public VipUpgradeHelpFactoryProvider(VipUpgradeHelpActivity vipUpgradeHelpActivity) {
        this.activity = vipUpgradeHelpActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
