/*
 * Returns the notes stored for one book, looked up by book.id, by suspending on a DAO query
 * against the view model's database cast to NoteDatabase.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookNote
import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.rx2.await

private class BookNotesFetcher(
    private val viewModel: ReadCalendarViewModel,
    private val book: Book
) {
    suspend fun fetch() : List<BookNote>? {
        val noteDatabase = viewModel.roomDatabase().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase
        val result = noteDatabase.noteDao().getBookNoteByBook(book.id).await()
        return result
    }
}
