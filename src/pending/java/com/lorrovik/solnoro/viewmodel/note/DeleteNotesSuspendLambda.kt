/*
 * Deletes all selected notes by their ids in a single repository call, suspending until that Rx
 * deletion finishes.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.rx2.await

suspend fun NoteViewModel3.deleteNotes(selectedNotes: List<Note>) {
    getBookRepository().deleteById(selectedNotes.map { it.id }).await()
}
