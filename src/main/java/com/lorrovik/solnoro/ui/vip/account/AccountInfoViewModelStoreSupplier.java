/*
 * Gives callers either the account info activity's view model store or its default view model
 * creation extras through a no-argument function. The variant is fixed when the object is built.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class AccountInfoViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the view model store, anything else the creation extras
    public final int variant;
    public final AccountInfoActivity activity;

    public AccountInfoViewModelStoreSupplier(AccountInfoActivity accountInfoActivity, int i) {
        this.variant = i;
        this.activity = accountInfoActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the store; any other value, such as 1 or -1, picks the extras.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
