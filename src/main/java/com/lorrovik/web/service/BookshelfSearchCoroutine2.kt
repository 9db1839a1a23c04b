/*
 * Filters the bookshelf manifest to entries whose book or group ID matched the keyword searches,
 * cuts one page from the result, and builds shelf items for that page using the group sort and
 * section options. A blank keyword keeps the whole manifest. The total and page count come from
 * the filtered list before paging.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.web.dto.WebBookshelfItem
import com.lorrovik.web.dto.WebBookshelfManifestItem
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import kotlin.math.ceil

/**
 * 按关键字筛选书架清单（空关键字返回全部），分页后构建书架条目。
 */
suspend fun BookshelfSearchCoroutine(
    keyword: String,
    page: Int,
    pageSize: Int,
    groupSortBy: String,
    groupSortOrder: String,
    groupEnableSection: Boolean
): PageResult<WebBookshelfItem> {
    val trimmed = keyword.trim()
    val items: List<WebBookshelfManifestItem> = if (trimmed.isBlank()) {
        BookshelfService.buildManifest()
    } else {
        val bookIds: Set<Long> = BookshelfService.searchBooksByKeyword(trimmed)
        val groupIds: Set<Long> = BookshelfService.searchGroupsByName(trimmed)
        // Returns an empty result without building the manifest when neither search finds
        // anything.
        if (bookIds.isEmpty() && groupIds.isEmpty()) {
            emptyList()
        } else {
            // Entries whose type is neither "book" nor "group" are always dropped.
            BookshelfService.buildManifest().filter { item ->
                when (item.type) {
                    "book" -> bookIds.contains(item.id)
                    "group" -> groupIds.contains(item.id)
                    else -> false
                }
            }
        }
    }
    val total = items.size
    val offset = BookshelfService.calcOffset(page, pageSize)
    // Keeps manifest order; an offset past the end gives an empty page.
    val refs = items.drop(offset).take(pageSize).map { BookshelfItemRef(it.type, it.id) }
    val list = BookshelfService.buildBookshelfItems(refs, groupSortBy, groupSortOrder, groupEnableSection)
    // Rounds up, so 21 items at pageSize 10 give 3 pages, and no items give 0 pages.
    val totalPages = if (total != 0) ceil(total.toDouble() / pageSize).toInt() else 0
    return PageResult(list, Pagination(page, pageSize, total.toLong(), totalPages))
}
