package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note

suspend fun NotesFragment.updateNote(note: Note) {
    noteViewModel.deleteNote(note)
}
