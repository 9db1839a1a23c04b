/*
 * Builds one page of a book's notes. It checks that the book exists and builds a filter from the
 * chapter and tag arguments. It then picks one of three repository queries, based on the sort
 * column and on whether the tag is a memory filter tag. Finally it loads details for the returned
 * notes and packs them, the pagination and the per-chapter counts into one DTO.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.NoteFilterTag
import com.lorrovik.web.dto.WebBookNoteChapterCountDto
import com.lorrovik.web.dto.WebBookNotesPageDto
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.NoteFilter
import com.lorrovik.web.repository.NoteQueryRepository
import kotlin.math.ceil

suspend fun loadBookNotesPage(
    bookId: Long,
    chapterId: Long,
    tagId: Long,
    tagIds: List<Long>,
    tagMode: String,
    sortBy: String,
    sortOrder: String,
    page: Int,
    pageSize: Int
): WebBookNotesPageDto {
    // Runs before any query, so the page is read only for a book that exists, as the other
    // page loaders check it.
    NoteService.ensureBookExists(bookId)
    val filter = NoteFilter(
        bookId = bookId,
        chapterId = chapterId,
        tagId = tagId,
        tagIds = tagIds,
        tagMode = tagMode
    )
    val normalizedSortBy = sortBy.lowercase()
    val isSortAsc = sortOrder.lowercase() == "asc"
    // A recognized column becomes a numeric sort type: create_time gives 1 ascending or 2
    // descending, and position (or its alias page_index) gives 3 or 4. Any order other than "asc"
    // counts as descending, so "PAGE_INDEX" with "desc" gives 4. Other allowed columns give null.
    val orderSortType = if (NoteQueryRepository.ALLOWED_ORDER_COLUMNS.contains(normalizedSortBy)) {
        val normalizedColumn = if (normalizedSortBy == "page_index") "position" else normalizedSortBy
        when (normalizedColumn) {
            "create_time" -> if (isSortAsc) 1 else 2
            "position" -> if (isSortAsc) 3 else 4
            else -> null
        }
    } else {
        null
    }
    // Only the numeric path drops the raw sortBy and sortOrder strings; both fallback queries
    // receive them unchanged.
    val result = if (orderSortType != null) {
        NoteQueryRepository.queryNotePage(filter, orderSortType, page, pageSize)
    } else if (NoteFilterTag.INSTANCE.getMEMORY_FILTER_TAGS().contains(tagId)) {
        NoteQueryRepository.loadNotePage(filter, sortBy, sortOrder, page, pageSize)
    } else {
        NoteQueryRepository.getNotePage(filter, sortBy, sortOrder, page, pageSize)
    }
    val noteDto = WebNoteService.loadNoteDetails(result.items)
    // The page count rounds up, so 45 notes at 20 per page give 3 pages; no notes give 0 pages.
    val totalPages = if (result.total == 0) 0 else ceil(result.total.toDouble() / pageSize).toInt()
    return WebBookNotesPageDto(
        items = noteDto,
        pagination = Pagination(
            page = page,
            pageSize = pageSize,
            total = result.total.toLong(),
            totalPages = totalPages
        ),
        chapterNoteCounts = result.chapterNoteCounts.map { WebBookNoteChapterCountDto(it.chapterId, it.noteCount) }
    )
}
