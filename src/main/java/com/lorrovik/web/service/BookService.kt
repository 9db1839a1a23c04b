package com.lorrovik.web.service

import app.model2.ReadStatusRecord
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import model.BookDTO
import provider.DatabaseProvider

/**
 * The book steps the web server's batch and group endpoints share: the ids of a group's books in
 * the book list's order, the record of a read-status change, and a book's group link.
 */
object BookService {

    /**
     * The ids of the live books in group [groupId], in the order the book list gives for
     * [sortField] and [sortOrder] (pinned books first); [excludePinned] leaves pinned books out.
     */
    suspend fun queryBooks(groupId: Long, sortField: String, sortOrder: String, excludePinned: Boolean): List<Long> =
        BookCountRepository.queryBookPage(
            filter = BookFilter(groupId = groupId, excludePinned = excludePinned),
            sortField = sortField,
            sortOrder = sortOrder,
            page = 1,
            size = Int.MAX_VALUE
        ).items.map { it.id }

    /** Adds the book's current read status, changed at [changedTime], to book_read_status_record. */
    fun recordReadStatusChange(book: BookDTO, changedTime: Long) {
        val now = System.currentTimeMillis()
        val record = ReadStatusRecord().apply {
            bookId = book.id
            readStatusId = book.readStatus
            changedDate = changedTime
            createdDate = now
            updatedDate = now
        }
        DatabaseProvider.requireDatabase().readStatusDao().insertReadStatusRecord(record)
    }

    /**
     * Puts the book in group [groupId] through the shelf's own moves (BookCountRepository: into a
     * group after its last book, or back to the top level for 0); a null [groupId], or the group
     * the book is already in, leaves it where it is. The moves stamp their own time, so [now] is
     * not written.
     */
    suspend fun updateBookGroup(bookId: Long, groupId: Long?, now: Long) {
        if (groupId == null) return
        val current = BookCountRepository.queryGroupsByBookIds(listOf(bookId)).firstOrNull()?.groupId ?: 0L
        if (groupId == current) return
        if (groupId > 0) {
            BookCountRepository.pollRecordsUntil(bookId, groupId, current)
        } else {
            BookCountRepository.insertRecordAndCount(bookId, false)
        }
    }
}
