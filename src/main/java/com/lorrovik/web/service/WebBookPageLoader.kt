/*
 * Serves one page of recently read books for the web. Page and size are clamped, then one page of
 * recent-read rows and the total count come from the query DAO. The books are loaded by id, put
 * back into recent-read order, and passed with their read times to default group sorting. It
 * throws if DatabaseProvider has no database.
 */
package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import provider.DatabaseProvider
import kotlin.math.ceil

suspend fun loadWebBookPage(page: Int, pageSize: Int): PageResult<WebBookDto> {
    val safePage = page.coerceAtLeast(1)
    val safeSize = pageSize.coerceIn(1, 200)
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")

    // Offset is clamped to the Int range so large page numbers cannot overflow
    val offset = ((safePage - 1L) * safeSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    val recentList = db.queryDao().selectRecentReadPageWeb(safeSize, offset)

    val bookIds = recentList.map { it.bookId }
    val timeMap = recentList.associate { it.bookId to it.recentReadTime }
    val total = db.queryDao().selectRecentReadTotalWeb()

    val books = BookCountRepository.queryBooksByIds(bookIds)
    // Keeps the recent-read order. Ids with no loaded book are dropped, so a page can hold fewer
    // items than the page size.
    val sorted = bookIds.mapNotNull { id -> books.find { it.id == id } }
    val withDefaults = BookGroupSorter.sortBooksWithDefaults(sorted, recentReadTimes = timeMap)
    val totalPages = if (total == 0L) 0 else ceil(total.toDouble() / safeSize).toInt()
    return PageResult(items = withDefaults, pagination = Pagination(safePage, safeSize, total, totalPages))
}
