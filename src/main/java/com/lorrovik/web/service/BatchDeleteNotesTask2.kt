/*
 * Removes a batch of notes by id in one database transaction and broadcasts change events only if
 * at least one removal succeeded. Notes are loaded before the transaction, and each removal's
 * result decides whether that note is passed to listeners.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.NoteBatchDeleteRequest
import kotlinx.coroutines.CoroutineScope
import app.model2.NoteEntity
import provider.DatabaseProvider
import com.lorrovik.web.repository.NoteQueryRepository

// Deletes the requested notes in one transaction and notifies listeners if any were removed.
class BatchDeleteNotesTask2(
    private val request: NoteBatchDeleteRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ids = NoteService.filterPositiveIds(request.ids)
        // Loaded before any removal, so listeners get each note as it was before deletion.
        val notesById = NoteQueryRepository.loadNotesByIds(ids).associateBy { it.id }
        var changed = false
        val deletedNotes = mutableListOf<NoteEntity>()
        // One timestamp is shared by every removal in the batch.
        val now = System.currentTimeMillis()

        // Throws IllegalStateException before anything is removed if no database is set.
        val database = checkNotNull(DatabaseProvider.database) {
            "DatabaseProvider not initialized"
        }
        database.withTransaction {
            // Ids without a loaded note are skipped so the rest of the batch still proceeds.
            ids.forEach { id ->
                val note = notesById[id] ?: return@forEach
                // Only removals that return true mark the batch changed and collect the note.
                if (WebNoteService.removeNote(id, now, true)) {
                    changed = true
                    deletedNotes += note
                }
            }
        }

        // Events fire after the transaction block has finished.
        if (changed) {
            LiveEventBus.get<Any>("action_note_list_changed").post("")
            WebNoteService.postNotesChanged(EditAction.DELETE, deletedNotes)
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
    }
}
