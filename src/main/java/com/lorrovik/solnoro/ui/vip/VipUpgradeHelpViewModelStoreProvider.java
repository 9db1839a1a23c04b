/*
 * Returns either the help activity's ViewModel store or its default creation extras on each call,
 * chosen by the kind fixed at construction.
 */
package com.lorrovik.solnoro.ui.vip;

public final class VipUpgradeHelpViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VipUpgradeHelpActivity activity;

    public VipUpgradeHelpViewModelStoreProvider(VipUpgradeHelpActivity vipUpgradeHelpActivity, int i) {
        this.kind = i;
        this.activity = vipUpgradeHelpActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the store. Any other value, not only 1, falls to the default branch and
        // yields the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
