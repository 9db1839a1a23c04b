package com.lorrovik.solnoro.ui.book.author;

import kotlin.jvm.functions.Function0;

/**
 * Lazily hands out the activity's view model store or default creation extras, reading them from
 * the activity on every call.
 */
public final class ActivityViewModelStoreProvider implements Function0 {
    // Chooses what invoke() returns: 0 for the view model store, anything else for the creation extras.
    public final int kind;
    public final AuthorManagementActivity activity;

    public ActivityViewModelStoreProvider(AuthorManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
