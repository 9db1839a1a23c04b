/*
 * Hands the login or register activity's default view model provider factory to callers through a
 * no-argument Kotlin function.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class LoginActivityViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final LoginOrRegisterActivity activity;

    public LoginActivityViewModelFactorySupplier(LoginOrRegisterActivity loginOrRegisterActivity) {
        this.activity = loginOrRegisterActivity;
    }

    /**
     * Reads the factory from the activity on every call instead of keeping a copy.
     */
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
