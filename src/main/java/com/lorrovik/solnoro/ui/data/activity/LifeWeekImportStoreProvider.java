/*
 * Supplies, on demand, either the activity's ViewModelStore or its default creation extras, which
 * a ViewModelProvider uses alongside a factory.
 */
package com.lorrovik.solnoro.ui.data.activity;

import kotlin.jvm.functions.Function0;

public final class LifeWeekImportStoreProvider implements Function0 {
    public final int which;
    public final LifeWeekImportActivity activity;

    public LifeWeekImportStoreProvider(LifeWeekImportActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A which of 0 gives the store; any other value gives the extras.
        switch (which) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
