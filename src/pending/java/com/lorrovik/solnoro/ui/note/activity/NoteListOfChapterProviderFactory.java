package com.lorrovik.solnoro.ui.note.activity;

import functions.Provider;

/**
 * The activity's default ViewModel factory is read on each invoke, not captured at construction.
 */
public final class NoteListOfChapterProviderFactory implements Provider {

    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterProviderFactory(NoteListOfChapterActivity noteListOfChapterActivity) {
        this.activity = noteListOfChapterActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
