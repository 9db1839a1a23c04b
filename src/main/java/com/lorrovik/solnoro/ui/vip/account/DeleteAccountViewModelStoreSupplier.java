/*
 * Gives callers either the delete account activity's view model store or its default creation
 * extras through a no-argument function. The variant is fixed at construction.
 */
package com.lorrovik.solnoro.ui.vip.account;

public final class DeleteAccountViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the view model store, anything else the creation extras
    public final int variant;
    public final DeleteAccountActivity activity;

    public DeleteAccountViewModelStoreSupplier(DeleteAccountActivity deleteAccountActivity, int i) {
        this.variant = i;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The activity's store getter throws if the activity is not yet attached to its
                // application, so call variant 0 only after that.
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
