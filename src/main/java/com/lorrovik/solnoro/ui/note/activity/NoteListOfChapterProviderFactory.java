/*
 * Returns NoteListOfChapterActivity's default ViewModelProvider factory on each invoke call, with
 * the same result as NoteListOfChapterDefaultFactory.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.jvm.functions.Function0;

public final class NoteListOfChapterProviderFactory implements Function0 {

    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterProviderFactory(NoteListOfChapterActivity noteListOfChapterActivity) {
        this.activity = noteListOfChapterActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is looked up at call time, not stored.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
