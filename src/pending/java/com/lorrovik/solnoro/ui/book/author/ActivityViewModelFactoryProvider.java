package com.lorrovik.solnoro.ui.book.author;

import functions.Action0;

/**
 * Reads the activity's default view model factory anew on every call.
 */
public final class ActivityViewModelFactoryProvider implements Action0 {
    public final AuthorManagementActivity activity;

    public ActivityViewModelFactoryProvider(AuthorManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
