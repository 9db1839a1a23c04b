/*
 * Supplies the activity's default view model provider factory as a no-argument function, fetched
 * from the activity afresh at each call.
 */
package com.lorrovik.solnoro.ui.book.author;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryProvider implements Function0 {
    public final AuthorManagementActivity activity;

    public ActivityViewModelFactoryProvider(AuthorManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
