/*
 * Loads one page of search results for a single category and writes the outcome into the view
 * model's shared UI state. The action notes the state generation before the suspending repository
 * call. Afterwards it applies the result only if the generation, committed query and category
 * scope still match the request. On success the category's page entry gets the new items and
 * cursor. On failure it is marked as errored, and its contents are either cleared or kept
 * depending on the replace flag.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import paging.cursorFor
import app.model5.ItemKind

/**
 * shouldPreserveVisibleItems is read only on the success path and replace only on the failure
 * path, so each flag affects just one outcome.
 */
internal class CategoryLoadAction(
    private val viewModel: SearchViewModel,
    private val category: ItemKind,
    private val shouldPreserveVisibleItems: Boolean,
    private val replace: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Read before the fetch suspends, so a state change made while the request is in flight
        // shows up as a mismatch later.
        val startedGeneration = viewModel.uiState.value.generation
        // The locator's query, category and scope are what both result handlers compare against
        // the live state.
        val locator = viewModel.buildLocator(category, cursor = cursorFor(category))

        // runCatching also catches coroutine cancellation, which is why the failure handler
        // rethrows CancellationException before doing anything else.
        runCatching { viewModel.repository.fetchSearchPage(locator) }
            .onSuccess { page ->
                val currentState = viewModel.uiState.value
                // Example: a fetch starts at generation 4, and a new search moves the state to
                // generation 5 before the page arrives, so the old page is discarded. The same
                // happens if the committed query or this category's scope has changed.
                if (
                    currentState.generation != startedGeneration ||
                    currentState.committedQuery != locator.query ||
                    currentState.scope[locator.category] != locator.scope
                ) {
                    return@onSuccess
                }
                // With no existing entry for the category, nothing is created and the page is
                // dropped.
                val pageState = currentState.pages[locator.category] ?: return@onSuccess
                // The visible list and its expanded ids survive only when the reloaded items are unchanged.
                val keepVisibleItems = shouldPreserveVisibleItems && pageState.items == page.items
                // When the items are equal, the existing list instance is kept, so the stored list
                // object does not change on an identical reload.
                val nextItems = if (keepVisibleItems) {
                    pageState.items
                } else {
                    page.items
                }
                // Adding the pair to the map replaces only this category's entry and leaves other
                // categories untouched. appliedGeneration is recorded only here, on success.
                viewModel.uiState.value = currentState.copy(
                    pages = (currentState.pages + (
                        locator.category to pageState.copy(
                            items = nextItems,
                            nextCursor = page.nextCursor,
                            loading = false,
                            hasLoadedOnce = true,
                            error = false,
                            appliedGeneration = startedGeneration,
                            expandedReadingInsightIds = if (keepVisibleItems) {
                                pageState.expandedReadingInsightIds
                            } else {
                                emptySet()
                            },
                            expandedReviewContentIds = if (keepVisibleItems) {
                                pageState.expandedReviewContentIds
                            } else {
                                emptySet()
                            },
                            expandedRelevantContentIds = if (keepVisibleItems) {
                                pageState.expandedRelevantContentIds
                            } else {
                                emptySet()
                            },
                            expandedIdeaNoteIds = if (keepVisibleItems) {
                                pageState.expandedIdeaNoteIds
                            } else {
                                emptySet()
                            },
                            expandedContentNoteIds = if (keepVisibleItems) {
                                pageState.expandedContentNoteIds
                            } else {
                                emptySet()
                            },
                        )
                        ))
                )
            }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // The failure path uses the same staleness check, so an error from an outdated
                // request never marks the current results as failed.
                val currentState = viewModel.uiState.value
                if (
                    currentState.generation != startedGeneration ||
                    currentState.committedQuery != locator.query ||
                    currentState.scope[locator.category] != locator.scope
                ) {
                    return@onFailure
                }
                val pageState = currentState.pages[locator.category] ?: return@onFailure
                // hasLoadedOnce is reset to false here, whatever its earlier value was. With
                // replace false, the shown items, cursor and expanded ids stay and only the error
                // flag changes. With replace true, all of them are cleared.
                viewModel.uiState.value = currentState.copy(
                    pages = currentState.pages + (
                        locator.category to pageState.copy(
                            items = if (replace) emptyList() else pageState.items,
                            nextCursor = if (replace) null else pageState.nextCursor,
                            loading = false,
                            hasLoadedOnce = false,
                            error = true,
                            expandedReadingInsightIds = if (replace) emptySet() else pageState.expandedReadingInsightIds,
                            expandedReviewContentIds = if (replace) emptySet() else pageState.expandedReviewContentIds,
                            expandedRelevantContentIds = if (replace) emptySet() else pageState.expandedRelevantContentIds,
                            expandedIdeaNoteIds = if (replace) emptySet() else pageState.expandedIdeaNoteIds,
                            expandedContentNoteIds = if (replace) emptySet() else pageState.expandedContentNoteIds,
                        )
                        ),
                )
            }
    }

}
