/*
 * Gets the notes that queryNotesInRange returns for the book and bounds, fills their details and
 * then their extras through the repository, and sets belongBook on each note.
 */
package com.lorrovik.data.repository

import androidx.activity.Kkkkkkkkkkkkkk_2
import com.lorrovik.common.model.vo.Note

suspend fun NotesInBookRangeCoroutine(
    repo: NoteRepository,
    bookId: Long,
    start: Long,
    end: Long
): List<Note> {
    val notes = Kkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwww(repo.noteDao().queryNotesInRange(bookId, start, end)).toMutableList()
    repo.fillNoteDetails(notes)
    repo.fillNoteExtras(notes)
    // Every note gets the same Book object.
    val book = repo.bookRepository.getBookById(bookId)
    notes.forEach { note ->
        note.belongBook = book
    }
    return notes
}
