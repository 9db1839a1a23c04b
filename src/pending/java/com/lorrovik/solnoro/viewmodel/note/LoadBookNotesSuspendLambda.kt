/*
 * Holds a book and a list of notes, and on invocation passes both to NoteViewModel3.deleteNotes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.CoroutineScope

class LoadBookNotesSuspendLambda(
    private val viewModel: NoteViewModel3,
    private val book: Book,
    private val notes: List<Note>,
) {
    /**
     * Callable only with a CoroutineScope receiver, such as inside launch or coroutineScope.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.deleteNotes(book, notes)
    }
}
