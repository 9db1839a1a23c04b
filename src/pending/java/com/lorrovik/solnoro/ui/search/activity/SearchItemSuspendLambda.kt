/*
 * Opens the note viewer for a tapped note in the search results. It reruns the committed note
 * search in the current scope with the note filters, capped at 30 ids, so the viewer can page
 * through the matches. The viewer then opens at the tapped note's position.
 */
package com.lorrovik.solnoro.ui.search.activity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.util10.AppHelper2
import reading.BookScope
import app.model5.ItemRef
import app.model5.SearchCategory
import com.lorrovik.data.dao.SearchQuery
import app.network2.AppUtils

class SearchItemSuspendLambda(private val receiver: SearchActivity, private val item: ItemRef) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        receiver.run {
            val state = viewModel.uiStateFlow.value
            val query = SearchQuery(
                state.committedQuery,
                state.scope,
                SearchCategory.Note,
                state.filters[SearchCategory.Note],
                pageSize = 30
            )
            // Any failure except cancellation yields an empty list. Cancellation is rethrown so
            // the coroutine still stops.
            runCatching {
                repository.searchNoteIds(query)
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList<Long>()).run {
                // 结果中不含当前笔记时，只打开该笔记
                (if (item.id in this) this else kotlin.collections.listOf(item.id))
                    .let { it.indexOf(item.id) to it }
                    .run {
                        // With ids [4, 9, 12] and note 9, the viewer opens at index 1. If 9 is
                        // absent, the list becomes [9] at index 0. Scopes that are not book scopes
                        // pass bookId 0.
                        AppHelper2.run {
                            openNoteView(
                                receiver,
                                ids = second,
                                initIndex = first,
                                title = state.committedQuery,
                                bookId = (state.scope as? BookScope)?.bookId ?: 0L
                            )
                        }
                    }
            }
        }
    }

}
