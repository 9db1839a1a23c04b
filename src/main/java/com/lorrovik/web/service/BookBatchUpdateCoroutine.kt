/*
 * Applies one batch request to many books: it checks the target group, the optional source and the
 * tag ids first, then edits each book inside a single database transaction. For each book that
 * exists and is not deleted, it copies read status, read status time and source where they differ.
 * It saves the book only when something changed, then runs group and tag steps. After the
 * transaction, the cached callback and the book-info event run once.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchUpdateRequest
import com.lorrovik.web.repository.BookCountRepository
import app.model2.TagBookEntity
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

class BookBatchUpdateCoroutine(private val request: BookBatchUpdateRequest) {

    suspend fun run() {
        val groupId = request.groupId
        BookGroupSorter.ensureGroupExists(groupId)
        request.sourceId?.let { BookGroupSorter.findSource(it.toLong()) }
        val normalizedAddTagIds = BookGroupSorter.validateTagIds(request.addTagIds)
        // Captured once, so every book in the batch shares the same updateTime, tag createdDate
        // and default readStatusChangedTime.
        val now = System.currentTimeMillis()
        val database = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        // All per-book reads and writes share this transaction, so an exception partway through
        // the loop rolls back the books already changed.
        database.withTransaction {
            BookReadStatusCoroutine(request, now, normalizedAddTagIds).run()
        }
        // Runs only after the transaction block returns, once per batch rather than once per book.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    }

    class BookReadStatusCoroutine(
        private val request: BookBatchUpdateRequest,
        private val now: Long,
        private val normalizedAddTagIds: List<Long>?
    ) {

        suspend fun run() {
            for (bookId in request.ids) {
                val database = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
                val book = database.bookDaoImpl().getBookById(bookId)
                // Missing books and books flagged as deleted are left untouched
                if (book == null || book.isDeleted == 1) {
                    continue
                }
                // changed decides whether the row is saved; readStatusChanged separately decides
                // whether read progress is recomputed.
                var changed = false
                var readStatusChanged = false
                if (request.readStatus != null && book.readStatus != request.readStatus) {
                    book.readStatus = request.readStatus.toInt()
                    book.readStatusChangedTime = request.readStatusChangedTime ?: now
                    changed = true
                    readStatusChanged = true
                }
                // Handles a time-only request: status unchanged, stored time 100, request time
                // 500, so time becomes 500 and progress is recomputed. If the block above already
                // copied this time, the values match and nothing happens.
                if (request.readStatusChangedTime != null && book.readStatusChangedTime != request.readStatusChangedTime.toLong()) {
                    book.readStatusChangedTime = request.readStatusChangedTime.toLong()
                    changed = true
                    readStatusChanged = true
                }
                if (request.sourceId != null && book.sourceId != request.sourceId.toLong()) {
                    book.sourceId = request.sourceId.toLong()
                    changed = true
                }
                if (changed) {
                    book.updateTime = now
                    BookCountRepository.updateBookInfo(book)
                }
                if (readStatusChanged) {
                    BookGroupSorter.updateReadProgress(book, book.readStatusChangedTime)
                }
                // Runs for every book not skipped, even when no field changed.
                BookGroupSorter.fetchRangeRecords(bookId, request.groupId, now)
                // Null skips the tag step entirely.
                if (normalizedAddTagIds != null) {
                    for (tagId in normalizedAddTagIds) {
                        // Only attach tags the book does not have yet
                        if (!BookCountRepository.containsBookTag(bookId, tagId)) {
                            val bookTag = TagBookEntity(0)
                            bookTag.bookId = bookId
                            bookTag.tagId = tagId
                            bookTag.createdDate = now
                            val tagDatabase = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
                            tagDatabase.bookDao().insertBookTag(bookTag)
                        }
                    }
                }
            }
        }
    }
}
