/*
 * Returns the NoteListOfChapterActivity's ViewModelStore for kinds 0 and 2 and its default
 * creation extras for kind 1 and every other value, read from the activity on each invoke call.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.jvm.functions.Function0;

public final class NoteListOfChapterViewModelSupplier implements Function0 {
    public final int kind;

    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterViewModelSupplier(NoteListOfChapterActivity noteListOfChapterActivity, int kind) {
        this.kind = kind;
        this.activity = noteListOfChapterActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            // Kind 2 gives the same store as kind 0, and the default branch gives the same extras
            // as kind 1.
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
