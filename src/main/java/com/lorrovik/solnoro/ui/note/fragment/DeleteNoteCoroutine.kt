package com.lorrovik.solnoro.ui.note.fragment

/**
 * The only argument is the bookId from noteViewModel.
 */
suspend fun NotesFragment.deleteNote() {
    noteViewModel.deleteNote(noteViewModel.bookId)
}
