/*
 * Supplies, as a Kotlin Function0, the NoteListOfChapterActivity's default ViewModelProvider
 * factory, fetched fresh on every invoke call.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.jvm.functions.Function0;

public final class NoteListOfChapterDefaultFactory implements Function0 {

    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterDefaultFactory(NoteListOfChapterActivity noteListOfChapterActivity) {
        this.activity = noteListOfChapterActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is asked at call time, not when this object is built.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
