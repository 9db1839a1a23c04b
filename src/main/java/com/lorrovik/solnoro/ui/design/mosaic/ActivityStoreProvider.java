/*
 * Lazily supplies one of two things from the held activity each time it is invoked: kind 0 gives
 * its ViewModelStore, and every other kind gives its default creation extras.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

public final class ActivityStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoverMosaicListActivity activity;

    public ActivityStoreProvider(CoverMosaicListActivity coverMosaicListActivity, int kind) {
        this.kind = kind;
        this.activity = coverMosaicListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
