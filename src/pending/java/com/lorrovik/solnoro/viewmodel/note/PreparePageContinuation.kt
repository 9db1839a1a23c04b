/*
 * Rebuilds the home page by fetching every page shown so far as one first page. For a non-blank
 * keyword, it then runs the review-note search on the IO dispatcher. A search failure is captured
 * in the returned PreparedPage instead of thrown, while cancellation is rethrown.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PreparePageContinuation(
    private val viewModel: BookReviewsViewModel,
) {
    suspend operator fun invoke(request: HomeDataRequest<HomeInput>): BookReviewsViewModel.PreparedPage {
        // Reload every page shown so far in a single request
        val loadSize = viewModel.currentPage * request.input.pageSize
        val sortRule = request.input.sortRule
        // A failure of this fetch is not caught here and propagates to the caller.
        val loadedReviews = viewModel.fetchPage(page = 1, pageSize = loadSize, sortRule = sortRule)
        val keyword = request.input.keyword
        var preparedSearchResults: List<BookReviews>? = null
        var loadedSearchError: Exception? = null
        if (keyword.isNotBlank()) {
            try {
                preparedSearchResults = withContext(Dispatchers.IO) {
                    viewModel.searchReviewNotes(keyword)
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (throwable: Exception) {
                loadedSearchError = throwable
            }
        }
        return BookReviewsViewModel.PreparedPage(
            reviews = loadedReviews,
            total = loadSize,
            keyword = keyword,
            searchResults = preparedSearchResults,
            searchError = loadedSearchError,
        )
    }
}
