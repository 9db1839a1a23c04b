/*
 * Returns one page of bookshelf manifest entries, narrowed when a trimmed keyword matches books or
 * groups, and expands that page into full items through BookshelfService. Filtering happens before
 * paging, so total counts only matching entries.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.web.dto.WebBookshelfItem
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import kotlin.math.ceil

suspend fun BookshelfGetBookshelfLambda(
    keyword: String,
    page: Int,
    pageSize: Int,
    groupSortBy: String,
    groupSortOrder: String,
    groupEnableSection: Boolean,
): PageResult<WebBookshelfItem> {
    val normalizedKeyword = keyword.trim()
    val manifest = if (normalizedKeyword.isBlank()) {
        BookshelfService.buildManifest()
    } else {
        val bookIds = BookshelfService.searchBooksByKeyword(normalizedKeyword)
        val groupIds = BookshelfService.searchGroupsByName(normalizedKeyword)
        // When neither search matches anything, the manifest is never built and the result is an
        // empty page.
        if (bookIds.isEmpty() && groupIds.isEmpty()) {
            emptyList()
        } else {
            // Entries whose type is neither book nor group are always left out of search results.
            BookshelfService.buildManifest().filter { item ->
                when (item.type) {
                    "book" -> item.id in bookIds
                    "group" -> item.id in groupIds
                    else -> false
                }
            }
        }
    }
    val safePage = page.coerceAtLeast(1)
    val safePageSize = pageSize.coerceAtLeast(1)
    val total = manifest.size
    // Long arithmetic keeps the product from overflowing Int; for example, page 3 at size 10 skips
    // 20 entries.
    val offset = (safePage - 1L) * safePageSize
    // Offsets above Int.MAX_VALUE are clamped, and dropping past the end of the manifest yields an
    // empty page.
    val pageRefs = manifest.drop(offset.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        .take(safePageSize)
        .map { BookshelfItemRef(type = it.type, id = it.id) }
    return PageResult(
        items = BookshelfService.buildBookshelfItems(
            items = pageRefs,
            dimension = groupSortBy,
            group = groupSortOrder,
            ungroupedAtTop = groupEnableSection,
        ),
        pagination = Pagination(
            page = page,
            pageSize = safePageSize,
            total = total.toLong(),
            totalPages = if (total == 0) 0 else ceil(total / safePageSize.toDouble()).toInt(),
        ),
    )
}
