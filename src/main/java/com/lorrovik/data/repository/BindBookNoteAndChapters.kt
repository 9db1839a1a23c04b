/*
 * Loads the notes and chapters stored for bookId through the note repository and sets them on the
 * given book as a mutable list.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.CoroutineScope

class BindBookNoteAndChapters(
    private val book: Book,
    private val noteRepository: NoteRepository3,
    private val bookId: Long
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Book {
        book.setNoteAndChapterList(noteRepository.loadNotesAndChapters(bookId).toMutableList())
        // Returns the same book instance it received, now carrying the loaded list.
        return book
    }
}
