/*
 * Hands the forgot password activity's default view model provider factory to callers through a
 * no-argument Kotlin function.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class ForgotPasswordViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordViewModelFactorySupplier(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    /**
     * Reads the factory from the activity on every call instead of keeping a copy.
     */
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
