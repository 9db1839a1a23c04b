/*
 * Runs the same paged search over four categories and folds each outcome into one aggregate
 * result, keeping every category's result next to its own error message so the caller sees each
 * category separately.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebSearchAggregateErrorDto
import com.lorrovik.web.dto.WebSearchAggregateResultDto

internal class SearchAggregateLoader(
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
    private val bookId: Long,
    private val tagId: Long
) {

    suspend fun load(): WebSearchAggregateResultDto {
        // The four searches run one after another within this suspend call, not in parallel, all
        // with identical keyword, paging and filter arguments.
        val books = BookStatsService.searchPageSafely(SearchCategory.BOOK, keyword, page, pageSize, bookId, tagId)
        val notes = BookStatsService.searchPageSafely(SearchCategory.NOTE, keyword, page, pageSize, bookId, tagId)
        val relevant = BookStatsService.searchPageSafely(SearchCategory.RELEVANT, keyword, page, pageSize, bookId, tagId)
        val reviews = BookStatsService.searchPageSafely(SearchCategory.REVIEW, keyword, page, pageSize, bookId, tagId)
        return WebSearchAggregateResultDto(
            book = books.result,
            note = notes.result,
            relevant = relevant.result,
            review = reviews.result,
            errors = WebSearchAggregateErrorDto(
                book = books.errorMessage,
                note = notes.errorMessage,
                relevant = relevant.errorMessage,
                review = reviews.errorMessage
            )
        )
    }
}
