/*
 * Suspending NotesFragment extension that hands one note to noteViewModel.deleteNote.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

/**
 * 请求删除一条笔记
 */
private suspend fun NotesFragment.DeleteNoteAction(note: Note) {
    noteViewModel.deleteNote(note)
}
