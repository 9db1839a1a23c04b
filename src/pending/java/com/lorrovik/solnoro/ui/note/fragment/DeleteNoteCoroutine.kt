package com.lorrovik.solnoro.ui.note.fragment

/**
 * The only argument is the bookId from sharedViewModel.
 */
suspend fun NotesFragment.deleteNote() {
    noteViewModel.deleteNote(sharedViewModel.bookId)
}
