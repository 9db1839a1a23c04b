/*
 * Marks the note view model busy or loading when a dialog appears; NotesDismissListener with the
 * same index clears the flag again.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.content.DialogInterface;

public final class NotesShowListener implements DialogInterface.OnShowListener {
    public final NotesFragment fragment;
    public final int caseIndex;

    public NotesShowListener(NotesFragment notesFragment, int i) {
        caseIndex = i;
        fragment = notesFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (caseIndex) {
            case 0:
                fragment.getNoteViewModel().isBusy = true;
                return;
            // Any index other than 0 sets isLoading.
            default:
                fragment.getNoteViewModel().isLoading = true;
                return;
        }
    }
}
