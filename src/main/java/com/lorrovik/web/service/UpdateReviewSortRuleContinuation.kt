/*
 * Updates a book's review sort rule from a web request: after checking the book exists, it maps
 * the sort field and order to a preset id, saves it under content type 4, then reads the stored
 * rule back to build the response.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Sort
import com.lorrovik.web.dto.ReviewSortRuleUpdateRequest
import com.lorrovik.web.dto.WebReviewSortRuleDto
import java.util.Locale

suspend fun updateReviewSortRule(bookId: Long, request: ReviewSortRuleUpdateRequest): WebReviewSortRuleDto {
    NoteService.ensureBookExists(bookId)
    // Lowercasing with Locale.ROOT lets "CREATE_TIME" and "ASC" match as well, whatever the device
    // locale.
    val sortBy = request.sortBy.lowercase(Locale.ROOT)
    val sortOrder = request.sortOrder.lowercase(Locale.ROOT)
    // 1: create time ascending, 2: create time descending
    val webRulePresetId = when {
        sortBy == "create_time" && sortOrder == "asc" -> 1
        sortBy == "create_time" && sortOrder == "desc" -> 2
        else -> throw IllegalArgumentException("不支持的书评排序规则: ${request.sortBy}_${request.sortOrder}")
    }
    // sort type 4 holds the book review sort rule
    BookReviewFetcher2.reviewDataFlow.value.saveItem(
        Sort(
            bookId = bookId,
            contentType = 4,
            sortRule = webRulePresetId,
        ),
    )
    return BookReviewFetcher2.buildSortRule(
        BookReviewFetcher2.reviewDataFlow.value.getItem(4, bookId).sortRule,
    )
}
