/*
 * Fetches the next page of one search category from the stored cursor and merges it into the
 * shared UI state, or flags an error on failure, but only while the search that requested it is
 * still current.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.ItemKind
import app.model5.ReadingItem
import app.model5.SearchCategoryPageState
import java.util.concurrent.CancellationException

private suspend fun SearchViewModel.loadPage(category: ItemKind, page: SearchCategoryPageState) {
    // The generation is captured before the suspending fetch so a newer search can be detected
    // afterwards.
    val generation = mutableUiState.value.generation
    val request = buildRequest(category, page.nextCursor)
    // runCatching also catches coroutine cancellation, so the failure branch rethrows it rather
    // than showing an error.
    runCatching { repository.fetchCategoryPage(request) }
        .onSuccess { loadedPage ->
            val currentState = mutableUiState.value
            // Results of a search that has since changed are dropped.
            if (currentState.generation != generation ||
                currentState.committedQuery != request.query ||
                currentState.scope[request.category] != request.scope
            ) {
                return@onSuccess
            }
            val current = currentState.pages[request.category] ?: return@onSuccess
            // Old items come first and distinctBy keeps first occurrences, so existing ids [1,2]
            // plus loaded [2,3] give [1,2,3].
            mutableUiState.value = currentState.copy(
                pages = currentState.pages + (
                    category to current.copy(
                        items = (current.items + loadedPage.items).distinctBy(ReadingItem::id),
                        nextCursor = loadedPage.nextCursor,
                        isLoadingMore = false,
                        hasError = false,
                    )
                    ),
            )
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            val currentState = mutableUiState.value
            if (currentState.generation == generation &&
                currentState.committedQuery == request.query &&
                currentState.scope[request.category] == request.scope
            ) {
                // This return leaves loadPage itself, which ends it just like returning from the
                // lambda.
                val current = currentState.pages[request.category] ?: return
                mutableUiState.value = currentState.copy(
                    pages = currentState.pages + (
                        category to current.copy(isLoadingMore = false, hasError = true)
                        ),
                )
            }
        }
}
