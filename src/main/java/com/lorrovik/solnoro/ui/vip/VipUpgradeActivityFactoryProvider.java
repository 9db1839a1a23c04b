/*
 * Wraps the activity in a no-argument function that returns the activity's default ViewModel
 * provider factory each time it is invoked.
 */
package com.lorrovik.solnoro.ui.vip;

public final class VipUpgradeActivityFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final VipUpgradeActivity activity;

    public VipUpgradeActivityFactoryProvider(VipUpgradeActivity vipUpgradeActivity) {
        this.activity = vipUpgradeActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
