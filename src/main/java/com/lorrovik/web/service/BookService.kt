package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter

/**
 * The book step the web server's group endpoints share: the ids of a group's books in the book
 * list's order.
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
}
