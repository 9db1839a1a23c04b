/*
 * Suspending NotesFragment extension that passes one note to noteViewModel.createWriteathonCard.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

internal suspend fun NotesFragment.SaveNoteAction(note: Note) {
    noteViewModel.createWriteathonCard(note)
}
