/*
 * Saves a book's notes by running a repository import block on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.ChapterImportLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteViewModel3.saveBookNotes(
    notes: List<Note>,
    book: Book
) {
    // The import object is passed to withContext as its suspend body.
    withContext(Dispatchers.IO, ChapterImportLambda(bookRepository, notes, book, null))
}
