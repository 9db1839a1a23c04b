/*
 * Checks the book exists, filters related notes through one SQL query over category_content,
 * converts the rows to DTOs and returns them all as one page.
 */
package com.lorrovik.web.service

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.web.dto.WebRelatedNoteDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.RelatedNoteFilter
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.loadPagedContents

/**
 * 搜索相关笔记。
 */
internal suspend fun searchRelatedNotePage(
    bookId: Long,
    categoryId: Long,
    keyword: String,
    sortBy: String,
    sortOrder: String
): PageResult<WebRelatedNoteDto> {
    NoteService.ensureBookExists(bookId)
    val filter = RelatedNoteFilter(
        bookId = bookId,
        categoryId = categoryId,
        keyword = keyword.trim()
    )
    val (whereClause, bindings) = WebRelatedRepository.buildContentQuery(filter)
    // The inner joins drop content whose owning book or category is deleted, and the category must
    // be global (book_id 0) or belong to the content's own book; the left join keeps content with
    // no live content_book.
    val contentIds = WebRelatedRepository.getContentDao().loadPagedContents(
        SimpleSQLiteQuery(
            """
            SELECT c.* FROM category_content c
            INNER JOIN book owner_book
                ON owner_book.id = c.book_id AND owner_book.is_deleted = 0
            INNER JOIN category owner_category
                ON owner_category.id = c.category_id
                AND owner_category.is_deleted = 0
                AND (owner_category.book_id = 0 OR owner_category.book_id = c.book_id)
            LEFT JOIN book content_book
                ON content_book.id = c.content_book_id AND content_book.is_deleted = 0
            $whereClause
            ${WebRelatedRepository.orderBy(sortBy, sortOrder)}
        """.trimIndent(), bindings.toTypedArray()
        )
    )
    val notes = NoteService.toRelatedNoteDtos(contentIds)
    // No paging is applied: the result is page 1, the page size is the row count but at least 1,
    // and the total pages are 0 when empty, otherwise 1.
    return PageResult(notes, Pagination(1, notes.size.coerceAtLeast(1), notes.size.toLong(), if (notes.isEmpty()) 0 else 1))
}
