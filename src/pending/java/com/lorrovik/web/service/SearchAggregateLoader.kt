package com.lorrovik.web.service

import com.lorrovik.web.dto.WebSearchAggregateErrorDto
import com.lorrovik.web.dto.WebSearchAggregateResultDto
import app.model5.SearchCategory

internal class SearchAggregateLoader(
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
    private val bookId: Long,
    private val tagId: Long
) {

    suspend fun load(): WebSearchAggregateResultDto {
        // The four searches run one after another with identical paging and filters, so load takes
        // as long as all four combined.
        val books = SearchSource.search(SearchCategory.BOOK, keyword, page, pageSize, bookId, tagId)
        val notes = SearchSource.search(SearchCategory.NOTE, keyword, page, pageSize, bookId, tagId)
        val relevant = SearchSource.search(SearchCategory.RELEVANT, keyword, page, pageSize, bookId, tagId)
        val reviews = SearchSource.search(SearchCategory.REVIEW, keyword, page, pageSize, bookId, tagId)
        // Each category keeps its own result and error, so one category's error sits beside the
        // other categories' results.
        return WebSearchAggregateResultDto(
            books = books.result,
            notes = notes.result,
            relevant = relevant.result,
            reviews = reviews.result,
            errors = WebSearchAggregateErrorDto(
                books = books.error,
                notes = notes.error,
                relevant = relevant.error,
                reviews = reviews.error
            )
        )
    }
}
