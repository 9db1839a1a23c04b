/*
 * Adapts the book activity into a Kotlin Function0 that, on each invoke, returns either its view
 * model store or its default creation extras.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import kotlin.jvm.functions.Function0;

// Supplies the activity's view model store (case 0) or its default creation extras.
public final class GroupBooksViewModelAccessor implements Function0 {
    public final int caseIndex;
    public final GroupBooksActivity activity;

    public GroupBooksViewModelAccessor(GroupBooksActivity groupBooksActivity, int i) {
        this.caseIndex = i;
        this.activity = groupBooksActivity;
    }

    @Override
    public final Object invoke() {
        // Any case index other than 0, including negative ones, falls through to the creation
        // extras.
        switch (this.caseIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
