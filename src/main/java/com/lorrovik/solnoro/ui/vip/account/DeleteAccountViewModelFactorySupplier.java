/*
 * Hands the delete account activity's default view model provider factory to callers through a
 * no-argument Kotlin function.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class DeleteAccountViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final DeleteAccountActivity activity;

    public DeleteAccountViewModelFactorySupplier(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    /**
     * Reads the factory from the activity on every call instead of keeping a copy.
     */
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
