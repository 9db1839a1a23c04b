/*
 * Lazily returns one of two ViewModel-related objects from a held ApiImportActivity, picked by an
 * index fixed at construction and re-read from the activity on every invoke.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// () -> index == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras()
public final class ActivityViewModelFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ApiImportActivity activity;

    public ActivityViewModelFactoryProvider(ApiImportActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only index 0 yields the store; any other value, negatives included, yields the creation
        // extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
