/*
 * Updates a note's category row with the current time and marks its images deleted, both in one
 * Room transaction, then posts change events to listeners.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.update
import app.observer2.SharedInstanceHolder
import notes.model.EditAction
import provider.DatabaseProvider

class NoteDeleter {

    suspend fun delete(id: Long) {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.withTransaction {
            // The provider is read again inside the block and fails with the same error if unset.
            val db = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            val deletedRow = db.bookCategoryRepository().update(id, System.currentTimeMillis())
            // Zero affected rows means no row matched the id. Throwing here rolls back the
            // transaction, so no images are marked and no events are posted.
            if (deletedRow == 0) {
                throw IllegalArgumentException("笔记不存在: $id")
            }
            WebRelatedRepository.markCategoryImagesDeleted(listOf(id))
        }
        // 每次发送事件前先执行已注册的回调
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed").post(EditAction.DELETE to id)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
