/*
 * Suspending NotesFragment extension that hands the whole note list to noteViewModel.deleteNotes
 * in one call.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

internal suspend fun NotesFragment.SaveNotesListAction(notes: List<Note>) {
    noteViewModel.deleteNotes(notes)
}
