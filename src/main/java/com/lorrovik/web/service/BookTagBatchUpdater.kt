/*
 * Sets tags on a batch of books, either adding the requested tags to each book's current ones or
 * replacing them outright. Input is validated first, then current tag links are read for all books
 * at once. Inside one database transaction, each changed book has its links cleared and rewritten.
 * Cache and event-bus listeners are notified only when at least one book changed.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchSetTagsRequest
import com.lorrovik.web.repository.BookCountRepository
import app.model2.TagBookEntity as BookTag
import app.error2.CodedException
import app.error2.CodedException40002
import app.error2.CodedException40001
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

/**
 * 批量更新书籍标签。
 */
class BookTagBatchUpdater(
    private val request: BookBatchSetTagsRequest,
) {
    suspend operator fun invoke() {
        // Duplicates and non-positive ids are dropped, so [3, 3, 0, 5] becomes [3, 5].
        val ids = request.ids.distinct().filter { it > 0L }
        if (ids.isEmpty()) {
            throw CodedException40001("ids 不能为空")
        }

        // Mode is case-insensitive and blank means append, so "REPLACE" becomes "replace".
        val mode = request.mode.lowercase().ifBlank { "append" }
        if (mode != "append" && mode != "replace") {
            throw CodedException40001("mode 仅支持 append 或 replace")
        }

        // Sorting keeps this list in the same form as the current tag lists, which the comparison
        // further down relies on.
        val normalizedTagIds = request.tagIds
            .distinct()
            .filter { it > 0L }
            .sorted()
        // An empty list skips the existence check, so replace with no tags clears every tag.
        if (normalizedTagIds.isNotEmpty() && !BookCountRepository.areAllTagsPresent(normalizedTagIds)) {
            throw CodedException40002("部分标签不存在")
        }
        // Appending nothing can change no book, so it returns before any database work.
        if (mode == "append" && normalizedTagIds.isEmpty()) {
            return
        }

        val now = System.currentTimeMillis()
        // Books with no tag rows are absent from this map and read as an empty list below.
        val currentTagMap = BookCountRepository.queryTagsByBookIds(ids)
            .groupBy { it.bookId }
            .mapValues { (_, rows) -> rows.map { it.tagId }.distinct().sorted() }

        var changed = false
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        db.withTransaction {
            for (bookId in ids) {
                val book = (DatabaseProvider.database
                    ?: throw IllegalStateException("DatabaseProvider not initialized"))
                    .webBookDao.queryBookById(bookId)
                // Missing books and books in state 1 are skipped
                if (book == null || book.state == 1) continue
                val currentTags = currentTagMap[bookId].orEmpty()
                // With current [2, 5] and requested [1, 5], append gives [1, 2, 5] and replace
                // gives [1, 5].
                val nextTags = if (mode == "append") {
                    (currentTags + normalizedTagIds).distinct().sorted()
                } else {
                    normalizedTagIds
                }
                // Plain list equality is enough because both sides are sorted and distinct.
                if (currentTags != nextTags) {
                    // Drop the book's current tag links, then insert one link per tag
                    (DatabaseProvider.database
                        ?: throw IllegalStateException("DatabaseProvider not initialized"))
                        .webBookDao.clearBookTags(bookId, System.currentTimeMillis())
                    for (tagId in nextTags) {
                        val bookTag = BookTag(0).apply {
                            this.bookId = bookId
                            this.tagId = tagId
                            // Every new link gets the same timestamp, taken before the
                            // transaction.
                            createdDate = now
                        }
                        (DatabaseProvider.database
                            ?: throw IllegalStateException("DatabaseProvider not initialized"))
                            .webBookDao.insertBookTag(bookTag)
                    }
                    changed = true
                }
            }
        }

        // Notification runs after the transaction returns and only if some book's tags differed.
        if (changed) {
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        }
    }
}
