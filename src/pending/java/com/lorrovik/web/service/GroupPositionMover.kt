/*
 * Moves a group's position: it confirms the group exists, walks the group's books in custom order
 * inside one database transaction, records each book whose status is 0, stamps the group's
 * position and time, then posts change events.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider
import app.error2.CodedException
import app.error2.CodedException40002
import app.observer2.SharedInstanceHolder

/**
 * 分组顺序移动服务
 */
internal class GroupPositionMover(private val id: Long, private val placeAtEnd: Boolean) {
    suspend fun move() {
        val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        db.groupDao().getGroupById(id)
            ?: throw CodedException40002("分组不存在: $id")
        val timestamp = System.currentTimeMillis()

        // For [a,b,c] from the sorter, placeAtEnd false processes c, b, a.
        val orderedBookIds = BookGroupSorter.getOrderedBookIds(id, "custom", "desc", false)
            .let { if (placeAtEnd) it else it.asReversed() }

        db.withTransaction {
            orderedBookIds.forEach { bookId ->
                // 仅处理状态为 0 的书籍
                db.bookDao().getBookById(bookId)?.takeIf { it.status == 0 }
                    ?.let { BookCountRepository.insertRecordAndCount(bookId, placeAtEnd) }
            }
            // This runs in the same transaction as the book records, so they all commit together,
            // and it reuses one timestamp.
            db.groupDao().updateGroupPosition(timestamp, id)
            db.groupDao().updateGroupTime(timestamp, id)
        }

        // 分组内有书籍时通知书籍信息变化
        if (orderedBookIds.isNotEmpty()) {
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
        // This is posted even when the group has no books.
        LiveEventBus.get<Any>("action_group_changed").post("")
    }
}
