/*
 * Loads a book's notes between start and end, populates each one, passes the list to note, then
 * assigns the book's queried categories to every note.
 */
package com.lorrovik.data.repository

import app.mapper3.NoteMapper
import com.lorrovik.common.model.vo.Note

private suspend fun NoteRepository3.loadBookRecordsSuspend(bookId: Long, start: Long, end: Long): List<Note> {
    val notes = NoteMapper.toNote(noteDao2.queryBookRecords(bookId, start, end))
        .toMutableList()
    notes.forEach { note -> populateNote(note) }
    note(notes)
    // Queried once, so every note shares this same value.
    val optimalCategory = bookStatDao.queryBookCategories(bookId)
    notes.forEach { note -> note.belongBook = optimalCategory }
    return notes
}
