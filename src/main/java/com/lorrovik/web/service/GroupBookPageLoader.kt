/*
 * Builds one page of books for a single group by calling BookGroupSorter.loadGroup and then asking
 * BookGroupSorter for that page, filtered only by group id.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.repository.BookFilter

suspend fun groupBookPageLoader(
    groupId: Long,
    page: Int,
    pageSize: Int,
    sortBy: String,
    sortOrder: String,
): PageResult<WebBookDto> {
    // The result of loadGroup is discarded, but the call still runs before the page query.
    BookGroupSorter.loadGroup(groupId)

    val filter = BookFilter(groupId = groupId)

    return BookGroupSorter.loadBookSectionPage(
        filter = filter,
        page = page,
        pageSize = pageSize,
        sortField = sortBy,
        sortOrder = sortOrder,
    )
}
