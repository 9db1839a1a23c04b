/*
 * Wraps the activity as a no-argument function whose index, fixed at construction, decides whether
 * each call returns the activity's ViewModel store or its default ViewModel creation extras.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

public final class RelatedNoteViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int providerIndex;
    public final RelatedNoteListActivity activity;

    public RelatedNoteViewModelStoreProvider(RelatedNoteListActivity relatedNoteListActivity, int i) {
        this.providerIndex = i;
        this.activity = relatedNoteListActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields the store; every other value, negatives included, falls to the default
        // branch and yields the creation extras.
        switch (this.providerIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
