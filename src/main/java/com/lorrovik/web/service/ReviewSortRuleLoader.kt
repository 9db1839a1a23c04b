/*
 * Checks that the book exists, then builds a sort-rule DTO from the sort rule stored for that book
 * under item key 4 of the current review data.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebReviewSortRuleDto
import kotlinx.coroutines.CoroutineScope

class ReviewSortRuleLoader(
    private val bookId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): WebReviewSortRuleDto {
        NoteService.ensureBookExists(bookId)
        return BookReviewFetcher2.buildSortRule(
            BookReviewFetcher2.reviewDataFlow.value.getItem(4, bookId).sortRule,
        )
    }
}
