/*
 * Hands out one of two inputs for building the activity's view models, fixed at construction by
 * the index: the activity's view model store or its default creation extras.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreLambda implements Function0 {

    // 0 yields the view model store, anything else the creation extras.
    public final int switchIndex;
    public final TagNoteListActivity activity;

    public ActivityViewModelStoreLambda(TagNoteListActivity activity, int i) {
        this.switchIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call reads from the activity again and keeps nothing, so the result reflects the
        // activity at the moment of the call.
        switch (this.switchIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
