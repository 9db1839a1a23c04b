/*
 * Trims the keyword, passes every search, filter, sort and paging parameter to the repository
 * query in one call, and wraps the returned items and total in a page result with a computed page
 * count.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebGlobalNoteDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.NoteQueryRepository

/**
 * 跨书搜索笔记
 *
 * 支持按书籍 ID 过滤（单值或多值）。
 */
internal suspend fun NoteService.searchGlobalNotes(params: SearchNotesParams): PageResult<WebGlobalNoteDto> {
    // Surrounding whitespace is dropped before querying.
    val keyword = params.keyword.trim()

    val pagedResult = NoteQueryRepository.queryPagedGlobalNotes(
        keyword = keyword,
        bookId = params.bookId,
        bookIds = params.bookIds,
        tagId = params.tagId,
        tagIds = params.tagIds,
        tagMode = params.tagMode,
        page = params.page,
        pageSize = params.pageSize,
        sortField = params.sortBy,
        sortOrder = params.sortOrder,
        sortMode = params.sortMode,
        excludeNoteIds = params.excludeIds
    )

    // Zero matches give zero pages; otherwise the count rounds up, e.g. a total of 45 with a page
    // size of 20 gives 3.
    val pages =
        if (pagedResult.total == 0) 0
        else kotlin.math.ceil(pagedResult.total.toDouble() / params.pageSize).toInt()

    return PageResult(
        items = pagedResult.items,
        pagination = Pagination(params.page, params.pageSize, pagedResult.total.toLong(), pages)
    )
}
