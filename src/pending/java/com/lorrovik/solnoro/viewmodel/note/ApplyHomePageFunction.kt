/*
 * Writes a prepared home page into the view model's shared UI state. It replaces the review list
 * and derives the current page and whether more reviews may follow. It then applies search results
 * or a search error only while their keyword still matches the one shown.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult

private class ApplyHomePageFunction(
    private val viewModel: BookReviewsViewModel,
) : (BookReviewsViewModel.PreparedPage) -> Unit {
    override fun invoke(preparedPage: BookReviewsViewModel.PreparedPage) {
        val groupUiState = viewModel.groupUiState
        val reviews = preparedPage.reviews
        groupUiState.reviews.value = reviews.toMutableList()
        val total = preparedPage.total
        // Integer division: a total of 40 with page size 20 gives page 2, while a total of 10
        // gives 0, which the next line raises to 1.
        val page = total / groupUiState.segmentedState.pageSize
        viewModel.currentPage = if (page < 1) 1 else page
        groupUiState.segmentedState.currentIndex = viewModel.currentPage
        groupUiState.segmentedState.modeState.value = EmptyState
        // More may follow only when the received list is as long as the requested total.
        groupUiState.segmentedState.hasMore = reviews.size == total
        // Search results are only applied when they belong to the keyword still shown
        if (preparedPage.keyword == groupUiState.searchKeyword) {
            val searchResults = preparedPage.searchResults
            if (searchResults != null) {
                groupUiState.searchResults.value = searchResults.toMutableList()
                groupUiState.searchState.modeState.value = EmptyState
            }
        }
        val searchError = preparedPage.searchError
        // A stale error is dropped by the same keyword check, so an older search cannot overwrite
        // the current state.
        if (searchError != null && preparedPage.keyword == groupUiState.searchKeyword) {
            groupUiState.searchState.modeState.value = ErrorResult(searchError)
            groupUiState.showErrorMessage(toPlainText(searchError.message))
        }
    }
}
