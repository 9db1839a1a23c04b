/*
 * Wraps the activity as a no-argument function that, on each call, asks the activity for its
 * current default ViewModel provider factory.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

public final class RelatedNoteFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final RelatedNoteListActivity activity;

    public RelatedNoteFactoryProvider(RelatedNoteListActivity relatedNoteListActivity) {
        this.activity = relatedNoteListActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
