/*
 * Kotlin Function0 that returns the activity's ViewModelStore when index is 0 and its default
 * creation extras for any other index, fetching the value anew on each invoke.
 */
package com.lorrovik.solnoro.ui.search.activity;

import kotlin.jvm.functions.Function0;

public final class SearchActivityStoreProvider implements Function0 {
    public final int index;
    public final SearchActivity activity;

    public SearchActivityStoreProvider(SearchActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
