/*
 * Supplies, through Function0, one of two values a view-model lookup needs from the connection
 * activity: caseIndex 0 returns its ViewModelStore and any other index its default creation
 * extras, both read fresh on each invoke.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import kotlin.jvm.functions.Function0;

public final class NotionViewModelStoreProvider implements Function0 {


    public final int caseIndex;

    public final NotionConnectionActivity activity;

    public NotionViewModelStoreProvider(NotionConnectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
