/*
 * Clears the flag that NotesShowListener raised for the same case index when the dialog closes. It
 * also replaces the matching view-model field with a newly created object, so the next dialog
 * starts from a new value.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.content.DialogInterface;

public final class NotesDismissListener implements DialogInterface.OnDismissListener {
    public final NotesFragment fragment;
    public final int caseIndex;

    public NotesDismissListener(NotesFragment notesFragment, int i) {
        caseIndex = i;
        fragment = notesFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseIndex) {
            case 0: {
                NotesFragment notesFragment = fragment;
                notesFragment.getNoteViewModel().isBusy = false;
                com.lorrovik.solnoro.viewmodel.note.NoteViewModel3 viewModel = notesFragment.getNoteViewModel();
                com.lorrovik.common.model.vo.Chapter chapter = new com.lorrovik.common.model.vo.Chapter();
                // Fails fast if the view model is null, before its field is written.
                viewModel.getClass();
                viewModel.currentNote = chapter;
                return;
            }
            default: {
                NotesFragment notesFragment = fragment;
                // The default case clears isLoading and resets pendingBook to a new Tag, matching
                // the show listener's non-zero case.
                notesFragment.getNoteViewModel().isLoading = false;
                com.lorrovik.solnoro.viewmodel.note.NoteViewModel3 viewModel = notesFragment.getNoteViewModel();
                com.lorrovik.common.model.vo.Tag tag = new com.lorrovik.common.model.vo.Tag();
                viewModel.getClass();
                viewModel.pendingBook = tag;
                return;
            }
        }
    }
}
