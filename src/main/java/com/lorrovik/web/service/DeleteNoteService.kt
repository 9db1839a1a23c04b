/*
 * Deletes one note by id inside a Room transaction. Once the removal has committed, it posts
 * note-list, note, source and book-info change notifications.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import notes.model.EditAction
import provider.DatabaseProvider

internal class DeleteNoteService(private val id: Long) {

    suspend fun delete() {
        // The note is read before removal so that the DELETE notification can carry its prior
        // state.
        val before = WebNoteService.checkNoteExists(id)
        val now = System.currentTimeMillis()
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.withTransaction {
            val exists = WebNoteService.removeNote(id, now, true)
            // Throwing here aborts the transaction, so no notifications below are posted for a
            // missing note.
            require(exists) { "笔记不存在: $id" }
        }
        LiveEventBus.get<String>("action_note_list_changed").post("")
        WebNoteService.postNoteChanged(EditAction.DELETE, before)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
