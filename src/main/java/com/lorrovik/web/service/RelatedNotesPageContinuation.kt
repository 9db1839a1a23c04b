/*
 * Builds one page of related notes for a book: confirms the book exists, loads a filtered and
 * sorted slice with its total from the repository, converts rows to DTOs and derives the page
 * count.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebRelatedNoteDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.RelatedNoteFilter
import com.lorrovik.web.repository.WebRelatedRepository
import kotlin.math.ceil

internal suspend fun relatedNotesPage(
    bookId: Long, categoryId: Long, keyword: String,
    sortBy: String, sortOrder: String,
    page: Int, pageSize: Int
): PageResult<WebRelatedNoteDto> {
    NoteService.ensureBookExists(bookId)
    val params = RelatedNoteFilter(bookId, categoryId, keyword.trim())
    val result = WebRelatedRepository.loadPagedContents(params, sortBy, sortOrder, page, pageSize)
    val items = NoteService.toRelatedNoteDtos(result.list)
    val total = result.total
    // Rounds up so a partial last page counts, e.g. total 45 with pageSize 20 gives 3, while zero
    // results give 0 pages.
    val totalPages = if (total == 0) 0 else ceil(total.toDouble() / pageSize).toInt()
    return PageResult(
        items,
        Pagination(page, pageSize, total.toLong(), totalPages)
    )
}
