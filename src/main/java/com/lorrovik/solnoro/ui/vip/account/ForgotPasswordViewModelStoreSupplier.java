/*
 * Gives callers either the forgot password activity's view model store or its default creation
 * extras through a no-argument function. The variant is fixed at construction.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class ForgotPasswordViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the view model store, anything else the creation extras
    public final int variant;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordViewModelStoreSupplier(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.variant = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the store; any other value, such as 2, falls to the extras branch.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
