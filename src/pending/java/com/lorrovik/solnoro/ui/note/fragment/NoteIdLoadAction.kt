/*
 * Suspending NotesFragment extension that reloads notes for whatever bookId the view model holds
 * when it runs.
 */
package com.lorrovik.solnoro.ui.note.fragment

/**
 * 重新加载书籍对应的笔记列表
 */
private suspend fun NotesFragment.NoteIdLoadAction() {
    noteViewModel.loadBookNotes(noteViewModel.bookId)
}
