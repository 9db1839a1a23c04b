package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebBookSectionDto
import com.lorrovik.web.dto.WebBookSectionResult
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import app.error2.CodedException40001
import kotlin.math.ceil

object BookGroupSorter {

    private val sortableFields = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    suspend fun validateTagIds(tagIds: List<Long>?): List<Long>? {
        // Null is passed through unchanged.
        if (tagIds == null) return null
        val normalizedTagIds = tagIds.distinct()
        // Non-positive ids fail before any repository lookup. Duplicates are removed first, so
        // each id is checked once.
        if (normalizedTagIds.any { it <= 0L }) {
            throw CodedException40001("部分标签不存在")
        }
        // An empty list is returned without a repository call.
        if (normalizedTagIds.isEmpty()) return normalizedTagIds
        if (!BookCountRepository.areAllTagsPresent(normalizedTagIds)) {
            throw CodedException40001("部分标签不存在")
        }
        return normalizedTagIds
    }

    suspend fun loadBookSections(
        filter: BookFilter,
        sortField: String,
        sortOrder: String,
    ): WebBookSectionResult {
        val sortContext = loadReadingData(filter, sortField)
        // No matching books: return an empty result without sorting.
        if (sortContext.baseBooks.isEmpty()) {
            return WebBookSectionResult(
                sections = emptyList(),
                totalBooks = 0,
            )
        }
        val baseBooks = sortContext.baseBooks
        val lastModifiedTimeMap = sortContext.lastModifiedTimeMap
        val sortedBooks = sortBooksWithDefaults(
            baseBooks,
            lastModifiedTimeMap,
        )
        val booksById = sortedBooks.associateBy { it.id }
        val sortedSections = buildSortedSections(
            sortContext = sortContext,
            sortField = sortField,
            sortOrder = sortOrder,
        )
        // Each section is rebuilt from booksById, so ids missing there are dropped and count
        // covers only the kept books.
        val sections = sortedSections.map { section ->
            val sortedItems = section.books.mapNotNull { booksById[it.id] }
            WebBookSectionDto(
                title = section.title,
                count = sortedItems.size,
                books = sortedItems,
            )
        }
        return WebBookSectionResult(
            sections = sections,
            totalBooks = sortContext.baseBooks.size,
        )
    }

    suspend fun loadBookSectionPage(
        filter: BookFilter,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String,
    ): PageResult<WebBookDto> {
        val sortContext = loadReadingData(filter, sortField)
        val sortedItems = sortBooks(sortContext, sortField, sortOrder)
        val total = sortedItems.size
        val safePage = if (page < 1) 1 else page
        val safePageSize = if (pageSize < 1) 1 else pageSize
        // Offset is computed in Long and clamped to avoid Int overflow on large page numbers.
        val offsetLong = (safePage - 1L) * safePageSize
        val offset = if (offsetLong > Int.MAX_VALUE.toLong()) Int.MAX_VALUE else offsetLong.toInt()
        // Page 3 with size 20 skips 40 items; a page past the end yields an empty list.
        val pagedItems = sortedItems.drop(offset).take(safePageSize)
        val lastModifiedTimeMap = sortContext.lastModifiedTimeMap
        val items = sortBooksWithDefaults(
            pagedItems,
            lastModifiedTimeMap,
        )
        // Rounds up: 45 books with pageSize 20 give 3 pages, and no books give 0 pages.
        val totalPages = if (total == 0) 0 else ceil(total.toDouble() / safePageSize).toInt()
        // Reports the page and pageSize as requested; the clamped values are used only for
        // slicing.
        return PageResult(
            items = items,
            pagination = Pagination(
                page = page,
                pageSize = pageSize,
                total = total,
                totalPages = totalPages,
            ),
        )
    }

}
