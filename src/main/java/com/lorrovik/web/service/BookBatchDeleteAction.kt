/*
 * Looks up each requested book in the database and deletes it through the repository unless it is
 * skipped. A flag records whether any deletion happened, so the cached callback and the book-info
 * event fire at most once, after the whole list is done.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchDeleteRequest
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

/**
 * 批量删除书籍：跳过不存在或状态为 1 的书籍，有删除时通知书籍信息刷新。
 */
class BookBatchDeleteAction(private val request: BookBatchDeleteRequest) {

    private val bookRepository = com.lorrovik.data.repository.BookRepository2()

    suspend operator fun invoke() {
        var changed = false
        // distinct() keeps a repeated id from being handled twice, so ids [5, 5, 7] visit 5 and
        // then 7.
        request.ids.distinct().forEach { bookId ->
            val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
            val book = db.bookDao().getBookById(bookId) ?: return@forEach
            if (book.status != 1) {
                bookRepository.delete(bookId)
                changed = true
            }
        }
        // changed stays false for an empty list or when every book is skipped, and then nothing is
        // notified.
        if (changed) {
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<String>("action_book_info_changed").post("")
        }
    }
}
