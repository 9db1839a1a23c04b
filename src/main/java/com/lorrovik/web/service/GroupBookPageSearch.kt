/*
 * Searches one group's books by keyword, status, tags and sources and returns one page. Positive
 * group ids go straight to BookGroupSorter's section paging. Other ids query BookCountRepository
 * directly, re-sort that page with defaults and work out the pagination here.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import kotlin.math.ceil

suspend fun groupBookPageSearch(
    groupId: Long,
    keyword: String?,
    status: Int,
    tagIds: List<Long>?,
    tagMode: String?,
    sourceIds: List<Long>?,
    page: Int,
    pageSize: Int,
    sortBy: String,
    sortOrder: String,
): PageResult<WebBookDto> {
    BookGroupSorter.ensureGroupExists(groupId)
    // Null filter inputs become empty values, and a missing tag mode defaults to "or".
    val filter = BookFilter(
        keyword = keyword.orEmpty(),
        status = status,
        groupId = groupId,
        tagIds = tagIds.orEmpty(),
        tagMode = tagMode ?: "or",
        sourceIds = sourceIds.orEmpty(),
    )
    if (groupId > 0L) {
        return BookGroupSorter.loadBookSectionPage(filter, page, pageSize, sortBy, sortOrder)
    }

    val pageResult = BookCountRepository.queryBookPage(
        filter = filter,
        sortField = sortBy,
        sortOrder = sortOrder,
        page = page,
        size = pageSize,
    )
    val sortedItems = BookGroupSorter.sortBooksWithDefaults(
        books = pageResult.items,
        latestTimeMap = if (sortBy == "modify_time") {
            // Latest times are fetched only when sorting by modify_time; every other sort passes
            // an empty map.
            BookCountRepository.queryLatestTimes(pageResult.items)
        } else {
            emptyMap()
        },
    )
    // For example, a total of 45 with pageSize 20 gives ceil(2.25) = 3 pages, and a total of zero
    // gives 0 pages.
    val totalPages = if (pageResult.total == 0) 0 else ceil(pageResult.total.toDouble() / pageSize).toInt()
    return PageResult(
        items = sortedItems,
        pagination = Pagination(page, pageSize, pageResult.total.toLong(), totalPages),
    )
}
