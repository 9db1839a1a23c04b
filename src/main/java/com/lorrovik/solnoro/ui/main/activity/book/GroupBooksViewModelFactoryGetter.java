/*
 * Wraps the activity as a Function0 that asks it for its default view model provider factory on
 * every invoke instead of caching one.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import kotlin.jvm.functions.Function0;

public final class GroupBooksViewModelFactoryGetter implements Function0 {
    public final GroupBooksActivity activity;

    public GroupBooksViewModelFactoryGetter(GroupBooksActivity groupBooksActivity) {
        this.activity = groupBooksActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
