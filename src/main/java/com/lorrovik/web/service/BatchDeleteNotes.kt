/*
 * Soft-deletes a batch of notes. The ids are filtered through NoteService, and the matching notes
 * are loaded, with a throw if either step leaves nothing. One Room transaction then marks their
 * category content rows and category images deleted, and change events are posted only once it has
 * finished.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.WebRelatedRepository
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.CoroutineScope
import notes.model.EditAction
import provider.DatabaseProvider

class BatchDeleteNotes(
    private val ids: List<Long>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val validIds = NoteService.filterPositiveIds(ids)
        require(validIds.isNotEmpty()) { "缺少有效笔记编号" }
        val notes = WebRelatedRepository.loadBooksById(validIds)
        val visibleIds = notes.map { it.id }
        require(visibleIds.isNotEmpty()) { "未找到可删除笔记" }
        val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // Both updates share one transaction, so a failure in the second rolls back the first.
        db.withTransaction {
            // Soft-delete the matching category content rows, skipping duplicates and non-positive ids
            val contentIds = visibleIds.distinct().filter { it > 0L }
            if (contentIds.isNotEmpty()) {
                val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                database.categoryContentDao().markDeleted(System.currentTimeMillis(), contentIds)
            }
            WebRelatedRepository.markCategoryImagesDeleted(visibleIds)
        }
        val noteEditAction = EditAction.BATCH_DELETE
        SharedInstanceHolder.cachedSource?.invoke()
        // BATCH_DELETE is posted paired with 0L rather than a single note id.
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed").post(noteEditAction to 0L)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
