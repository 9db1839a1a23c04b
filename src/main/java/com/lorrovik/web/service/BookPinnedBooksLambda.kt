/*
 * Builds one page of pinned books by fetching a page of pinned ids and the pinned total from the
 * book DAO, then turning those ids into book records.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import kotlin.math.ceil

/**
 * Pinned book listing preserves the order of the pinned book ids.
 */
suspend fun BookPinnedBooksLambda(
    page: Int,
    pageSize: Int,
): PageResult<WebBookDto> {
    val offset = BookCountRepository.calculateOffset(page, pageSize)
    val bookIds = BookCountRepository.getBookDao().findPinnedBookIds(limit = pageSize, offset = offset)
    val total = BookCountRepository.getBookDao().countPinnedBooks().toInt()
    val queriedBooks = BookCountRepository.queryBooksByIds(bookIds)
    // Each id is looked up in the queried list by a linear search, and ids with no returned book
    // are dropped, so a page can hold fewer than pageSize items.
    val books = bookIds.mapNotNull { bookId -> queriedBooks.firstOrNull { book -> book.id == bookId } }
    // totalPages rounds up, so 45 pinned books at pageSize 20 gives ceil(2.25) = 3.
    return PageResult(
        items = BookGroupSorter.sortBooksWithDefaults(books),
        pagination = Pagination(
            page = page,
            pageSize = pageSize,
            total = total.toLong(),
            totalPages = if (total == 0) 0 else ceil(total / pageSize.toDouble()).toInt(),
        ),
    )
}
