/*
 * Replaces the book's note-and-chapter list with the repository's result for bookId, then returns
 * the same book.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

private fun Book.loadNoteAndChapterList(noteRepository: NoteRepository3, bookId: Long): Book {
    setNoteAndChapterList(noteRepository.queryNotesAndChapters(bookId).toList())
    return this
}
