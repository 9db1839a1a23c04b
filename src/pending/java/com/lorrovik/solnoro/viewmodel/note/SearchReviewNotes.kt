/*
 * Searches reviews for one keyword through the view model's search repository and returns them
 * ordered by a SortComparator.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import app.search.model.SearchItem
import reading2.SearchSortOrder

class SearchReviewNotes(
    private val viewModel: BookReviewListViewModel,
    private val keyword: String,
) {
    suspend fun search(): List<Review> {
        // sortedWith returns a new sorted list and leaves the repository's result as it was.
        return viewModel.searchRepository.value.searchReviews(
            keyword,
            SearchItem().apply { searchItem = SearchSortOrder.REVIEW },
        ).sortedWith(SortComparator(11))
    }
}
