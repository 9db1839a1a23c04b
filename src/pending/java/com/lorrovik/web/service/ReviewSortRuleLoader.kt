package com.lorrovik.web.service

import com.lorrovik.web.dto.WebReviewSortRuleDto
import kotlinx.coroutines.CoroutineScope

class ReviewSortRuleLoader(
    private val bookId: Long,
) {
    /**
     * Checks the book first, then reads the sort rule from the current review state.
     */
    suspend operator fun invoke(scope: CoroutineScope): WebReviewSortRuleDto {
        BookReviewFetcher2.ensureBookExists(bookId)
        return WebReviewSupport.buildSortRule(
            WebReviewSupport.reviewDataFlow.value.getItemState(4, bookId).sortRule,
        )
    }
}
