/*
 * Walks a batch of book ids, setting or clearing each book's pinned state through
 * BookCountRepository, then notifies listeners once for the whole batch.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchPinRequest
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder

/**
 * 协程批量置顶/取消置顶实现。
 */
suspend fun bookBatchPin(request: BookBatchPinRequest) {
    BookGroupSorter.ensureGroupExists(request.groupId)
    request.ids.forEach { bookId ->
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        // An id with no stored record is skipped rather than failing the batch.
        val textFields = db.queryDao().findByIdSuspend(bookId) ?: return@forEach
        // status 1 marks a record that must be skipped
        if (textFields.status == 1) {
            return@forEach
        }
        val alreadyPinned = textFields.pinnedFlag == 1
        // Books already in the requested state are skipped, e.g. pinnedFlag 1 with pinned true.
        if (alreadyPinned == request.pinned) {
            return@forEach
        }
        // Passes the group only when it is positive and hasBooksBetween holds; a groupId of 0 or
        // null becomes null.
        val groupId = request.groupId?.takeIf {
            it > 0L && BookCountRepository.hasBooksBetween(bookId, it)
        }
        BookCountRepository.insertRecordWithDelay(
            bookId,
            request.pinned,
            groupId
        )
    }
    // Runs after the loop, even if every id was skipped.
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
