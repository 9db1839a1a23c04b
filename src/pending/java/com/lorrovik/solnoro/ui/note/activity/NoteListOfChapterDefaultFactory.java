package com.lorrovik.solnoro.ui.note.activity;

import functions.Provider;

public final class NoteListOfChapterDefaultFactory implements Provider {

    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterDefaultFactory(NoteListOfChapterActivity noteListOfChapterActivity) {
        this.activity = noteListOfChapterActivity;
    }

    @Override
    public final Object invoke() {
        // The activity's default ViewModel factory is read on each invoke, not captured at
        // construction.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
