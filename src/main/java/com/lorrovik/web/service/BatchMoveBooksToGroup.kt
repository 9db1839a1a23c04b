/*
 * Moves the request's books from a source group to a target group inside one Room transaction,
 * skipping books that are not found or have status 1. After the transaction it calls the cached
 * callback and posts a book-info-changed event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchMoveToGroupRequest
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider

class BatchMoveBooksToGroup(private val request: BookBatchMoveToGroupRequest) {
    suspend operator fun invoke() {
        val targetGroupId = request.targetGroupId
        // A missing source group id becomes 0L, and that value is used both for the group check
        // and as the current group of every book.
        val sourceGroupId = request.sourceGroupId ?: 0L
        BookGroupSorter.loadGroup(targetGroupId)
        BookGroupSorter.ensureGroupExists(sourceGroupId)
        // 批量处理选中的书籍
        DatabaseProvider.requireDatabase().withTransaction {
            // Null ids are dropped. An exception thrown for any book rolls back every write made
            // in this transaction.
            request.ids.filterNotNull().forEach { bookId ->
                val book = DatabaseProvider.requireDatabase().bookDao().getBookById(bookId)
                // 跳过状态为 1 的书籍
                if (book != null && book.status != 1) {
                    // 添加到目标分组
                    BookCountRepository.pollRecordsUntil(
                        bookId = bookId,
                        target = targetGroupId,
                        current = sourceGroupId
                    )
                }
            }
        }
        // Runs only after the transaction returns. It is skipped when no callback is cached.
        SharedInstanceHolder.cachedSource?.invoke()
        // 发送书籍信息变更事件
        LiveEventBus.get<Any>("action_book_info_changed").post("")
    }
}
