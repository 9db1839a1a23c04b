package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException
import app.error2.CodedException40002
import app.model2.ReadStatusRecord
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder

/** 按 id 获取单本书籍，在读的书籍会先更新状态 */
object BookInfoLoader {

    /**
     * Throws CodedException if no book has this id; only a book off the shelf (deleted 1, as the app keeps
     * one) is changed and written: back on the shelf (deleted 0) with read status 2.
     */
    suspend fun load(id: Long): WebBookDto {
        val book = DatabaseProvider.requireDatabase().bookDaoImpl().getBookById(id)
            ?: throw CodedException40002("书籍不存在: $id")

        // 已在书架 → 直接返回
        if (book.isDeleted != 1) {
            return BookGroupSorter.sortBooksWithDefaults(listOf(book)).first()
        }

        // 不在书架 → 放回书架 + 记录状态日期
        val now = System.currentTimeMillis()
        var offset = BookCountRepository.getSortOrderOffset(0)
        book.apply {
            isDeleted = 0
            readStatus = 2
            createTime = now
            updateTime = now
            readStatusChangedTime = now
            sortOrder = offset
        }

        // Update DB status
        val db = DatabaseProvider.requireDatabase()
        // Book update and status record share one transaction, so neither is stored alone.
        db.withTransaction {
            DatabaseProvider.requireDatabase().bookDaoImpl().updateBookType(book.readStatus, book.sortOrder, book.createTime, book.updateTime, book.readStatusChangedTime, book.id)
            val statusRecord = ReadStatusRecord().apply { bookId = id; readStatusId = 2; createdDate = now; updatedDate = now }
            DatabaseProvider.requireDatabase().readStatusDao().insertReadStatusRecord(statusRecord)
        }

        val result = BookGroupSorter.sortBooksWithDefaults(listOf(book)).first()
        // 通知书籍信息已变更
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        return result
    }
}
