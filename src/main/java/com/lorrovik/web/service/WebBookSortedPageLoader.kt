/*
 * Serves one page of books sorted by the given column through BookCountRepository with an empty
 * filter, then applies default group sorting.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import kotlin.math.ceil

suspend fun loadWebBookSortedPage(
    sortBy: String, sortOrder: String,
    page: Int, pageSize: Int,
): PageResult<WebBookDto> {
    val filter = com.lorrovik.web.repository.BookFilter()
    val result = com.lorrovik.web.repository.BookCountRepository.queryBookPage(filter, sortBy, sortOrder, page, pageSize)
    val books = result.items
    val total = result.total
    // Latest times are fetched only for a modify_time sort; other sorts pass an empty map.
    val latestTimes = if (sortBy == "modify_time") {
        com.lorrovik.web.repository.BookCountRepository.queryLatestTimes(books)
    } else emptyMap()
    val sorted = BookGroupSorter.sortBooksWithDefaults(books, latestTimes)
    // With total 45 and pageSize 20, ceil(2.25) gives 3 pages.
    val totalPages = if (total == 0) 0 else ceil(total.toDouble() / pageSize).toInt()
    return PageResult(items = sorted, pagination = Pagination(page, pageSize, total.toLong(), totalPages))
}
