/*
 * Deletes one note by id, suspending until the repository's Rx deletion finishes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.rx2.await

suspend fun NoteViewModel3.deleteNote(note: Note) {
    getBookRepository().deleteById(note.id).await()
}
