/*
 * Loads one further page of reviews and appends it to the shown list, with the segmented state set
 * to loading during the fetch. After the fetch, and again on failure, it checks that the coroutine
 * is still active and that version, sort rule and keyword match the current request. A superseded
 * load therefore leaves the state untouched. Cancellation is rethrown, and other exceptions
 * restore the page index and show an error.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private class LoadPageContinuation(
    private val viewModel: BookReviewsViewModel,
    private val nextPage: Int,
    private val pageSize: Int,
    private val sortRule: Int,
    private val version: Long,
    private val keyword: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.groupUiState.segmentedState.modeState.value = LoadingState
            val nextReviews = viewModel.fetchPage(nextPage, pageSize, sortRule)
            // A cancellation during the fetch stops here, before any state is written, and is
            // rethrown by the first catch.
            coroutineContext.ensureActive()
            if (!viewModel.isCurrentRequest(version, sortRule, keyword)) return
            // A new list is built from the old one plus the new page and then assigned, leaving
            // the previous list object unchanged.
            viewModel.groupUiState.reviews.value = ArrayList(viewModel.groupUiState.reviews.value).apply {
                addAll(nextReviews)
            }
            viewModel.currentPage = nextPage
            viewModel.groupUiState.segmentedState.currentIndex = nextPage
            viewModel.groupUiState.segmentedState.modeState.value = EmptyState
            // A full page means more reviews may follow
            viewModel.groupUiState.segmentedState.hasMore = nextReviews.size == pageSize
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Exception) {
            coroutineContext.ensureActive()
            if (!viewModel.isCurrentRequest(version, sortRule, keyword)) return
            // The index goes back to the last page that loaded, because currentPage was not
            // advanced on failure.
            viewModel.groupUiState.segmentedState.currentIndex = viewModel.currentPage
            viewModel.groupUiState.segmentedState.modeState.value = ErrorResult(throwable)
        }
    }
}
