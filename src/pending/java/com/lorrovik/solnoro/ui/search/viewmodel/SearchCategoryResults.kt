/*
 * Runs a first-page search for every category in the previous state's scope concurrently and
 * gathers each outcome, success or failure, into a map keyed by category.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.model5.GlobalSearchUiState
import app.model5.SearchCategory
import app.model5.SearchRequest
import util.toCategories

private suspend fun SearchViewModel.searchCategoryResults(
    previousState: GlobalSearchUiState,
    query: String
): Map<SearchCategory, Result<CategorySearchPage>> = coroutineScope {
    previousState.scope.toCategories().map { category ->
        val deferredResult = async {
            // Catches failures like runCatching, but lets cancellation propagate
            try {
                Result.success(
                    repository.searchCategory(
                        SearchRequest(
                            query = query,
                            scope = previousState.scope,
                            category = category,
                            null,
                            page = 1
                        )
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops every search instead of being
                // recorded as a category failure.
                throw e
            } catch (e: Throwable) {
                // Other errors stay with their own category, so the other searches keep running.
                Result.failure(e)
            }
        }
        // The eager map starts every async before associate awaits any of them, so the searches
        // overlap; if a category repeats, its last result wins.
        category to deferredResult
    }.associate { (category, deferredResult) ->
        category to deferredResult.await()
    }
}
