/*
 * Hands the account info activity's default view model provider factory to callers through a
 * no-argument Kotlin function.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class AccountInfoViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final AccountInfoActivity activity;

    public AccountInfoViewModelFactorySupplier(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    /**
     * Reads the factory from the activity on every call instead of keeping a copy.
     */
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
