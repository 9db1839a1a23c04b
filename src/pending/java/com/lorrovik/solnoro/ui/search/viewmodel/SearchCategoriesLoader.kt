package com.lorrovik.solnoro.ui.search.viewmodel

import com.lorrovik.solnoro.ui.search.data.SearchRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.model5.GlobalSearchUiState
import app.model5.ItemKind
import app.model5.SearchRequest

/**
 * Loads the categories of the previous search state in parallel, each as a child of the caller's scope.
 */
private class SearchCategoriesLoader(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val previousState: GlobalSearchUiState,
) {

    /** Starts one repository request per category, then awaits them in order and maps each category to its result. */
    suspend operator fun invoke(scope: CoroutineScope): Map<ItemKind, Result<CategorySearchResult>> = previousState.availableCategories
        .map { category ->
            category to scope.async {
                // All requests start before any await, so they run concurrently. Only cancellation
                // escapes the fetcher, so one failing category leaves its siblings running.
                SearchCategoryFetcher(
                    viewModel = viewModel,
                    query = query,
                    previousState = previousState,
                    category = category,
                )(this)
            }
        }
        .associate { (category, deferred) -> category to deferred.await() }

    /** Loads the results of a single category. */
    private class SearchCategoryFetcher(
        private val viewModel: SearchViewModel,
        private val query: String,
        private val previousState: GlobalSearchUiState,
        private val category: ItemKind,
    ) {

        /** Wraps one category request in `Result`; cancellation is rethrown, any other failure becomes a failed result. */
        suspend operator fun invoke(scope: CoroutineScope): Result<CategorySearchResult> = runCatching {
            // Every category restarts at the first page with no cursor, keeping the previous
            // state's scope.
            viewModel.repository.searchCategory(
                request = SearchRequest(
                    query = query,
                    scope = previousState.scope,
                    category = category,
                    cursor = null,
                    page = 1,
                ),
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // runCatching also catches cancellation, so it is rethrown here; otherwise a
                // cancelled search would be stored as an ordinary failed category and the
                // coroutine would carry on as if it finished.
                throw throwable
            }
        }
    }
}
