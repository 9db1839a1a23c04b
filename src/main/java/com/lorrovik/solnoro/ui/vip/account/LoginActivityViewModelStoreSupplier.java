/*
 * Gives callers either the login or register activity's view model store or its default creation
 * extras through a no-argument function. The variant is fixed at construction.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class LoginActivityViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the view model store, anything else the creation extras
    public final int variant;
    public final LoginOrRegisterActivity activity;

    public LoginActivityViewModelStoreSupplier(LoginOrRegisterActivity loginOrRegisterActivity, int i) {
        this.variant = i;
        this.activity = loginOrRegisterActivity;
    }

    @Override
    public final Object invoke() {
        // Both getters are read at call time, so each call reflects the activity's current store
        // or extras.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
