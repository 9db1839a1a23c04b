/*
 * Acts as a function from page state to page state. It returns a copy of the page in which one
 * expanded-id set is replaced by the result of UiHelper.updateIdSet, called with sessionId and
 * includeHidden. Instances can be passed wherever a (SearchCategoryPageState) ->
 * SearchCategoryPageState is expected.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.SearchCategoryPageState
import app.ui.support.UiHelper

class SearchPageFunction(
    val sessionId: Long,
    val includeHidden: Boolean,
    val variant: Int
) : (SearchCategoryPageState) -> SearchCategoryPageState {
    // variant selects which expanded-id set of the page gets updated
    override fun invoke(currentPage: SearchCategoryPageState): SearchCategoryPageState {
        // Any variant outside 0 to 2, including negatives, falls to the idea-note set, so variant
        // 7 updates expandedIdeaNoteIds.
        return when (variant) {
            // copy keeps every other field of the page unchanged, so only the chosen set differs.
            0 -> currentPage.copy(
                expandedRelevantContentIds = UiHelper.updateIdSet(
                    currentPage.expandedRelevantContentIds,
                    sessionId,
                    includeHidden
                )
            )

            1 -> currentPage.copy(
                expandedReviewContentIds = UiHelper.updateIdSet(
                    currentPage.expandedReviewContentIds,
                    sessionId,
                    includeHidden
                )
            )

            2 -> currentPage.copy(
                expandedReadingInsightIds = UiHelper.updateIdSet(
                    currentPage.expandedReadingInsightIds,
                    sessionId,
                    includeHidden
                )
            )

            else -> currentPage.copy(
                expandedIdeaNoteIds = UiHelper.updateIdSet(
                    currentPage.expandedIdeaNoteIds,
                    sessionId,
                    includeHidden
                )
            )
        }
    }
}
