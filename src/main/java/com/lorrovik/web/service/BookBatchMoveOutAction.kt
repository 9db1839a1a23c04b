/*
 * Records each requested book through BookCountRepository inside one Room transaction, in an order
 * chosen by placeAtEnd. After the transaction, it always fires the cached callback and the
 * book-info event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchMoveOutRequest
import com.lorrovik.web.repository.BookCountRepository
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider
import androidx.room.withTransaction

/**
 * 批量移出：在事务中逐本处理（跳过不存在或状态为 1 的书籍），完成后通知书籍信息刷新。
 */
class BookBatchMoveOutAction(private val request: BookBatchMoveOutRequest) {

    suspend operator fun invoke() {
        // 不放到末尾时按倒序处理
        val ids = if (request.placeAtEnd) request.ids else request.ids.asReversed()
        val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // withTransaction runs the whole loop as one Room transaction, so an exception rolls back
        // the records already written.
        db.withTransaction {
            ids.forEach { bookId ->
                val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                val book = database.bookDao().getBookById(bookId) ?: return@forEach
                if (book.status != 1) {
                    BookCountRepository.insertRecordAndCount(bookId, request.placeAtEnd)
                }
            }
        }
        // Unlike the delete action, this notifies even when no book was recorded, such as for an
        // empty list.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }
}
