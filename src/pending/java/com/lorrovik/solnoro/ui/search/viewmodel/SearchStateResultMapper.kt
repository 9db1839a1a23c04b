/*
 * Runs one search per available kind at the same time in the caller's scope. Each search uses the
 * query, the previous state's scope and that kind's selected field. It then waits for every search
 * and returns each kind's success or failure in the order of the available list.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.GlobalSearchUiState
import app.model5.ItemKind
import model.SearchParams
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 按分类并发搜索并汇总各分类的结果
 */
internal class SearchStateResultMapper(
    private val available: List<ItemKind>,
    private val searchViewModel: SearchViewModel,
    private val query: String,
    private val previousState: GlobalSearchUiState,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Map<ItemKind, Result<Unit>> {
        // Every async job starts before any await, so the searches overlap; an empty list gives an
        // empty map.
        val deferred = available.map { category ->
            category to scope.async {
                try {
                    Result.success(
                        searchViewModel.repository.search(
                            SearchParams(
                                query = query,
                                scope = previousState.scope,
                                category = category,
                                field = previousState.selectedFields[category],
                            )
                        )
                    )
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so the scope can stop, instead of being recorded as
                    // a failure.
                    throw error
                } catch (error: Throwable) {
                    // Other errors become a failure for that kind only, so the other kinds'
                    // results are kept.
                    Result.failure(error)
                }
            }
        }
        // linkedMapOf keeps insertion order, so the map follows available; a duplicate kind keeps
        // only the later result.
        val results = linkedMapOf<ItemKind, Result<Unit>>()
        deferred.forEach { (category, jobDeferred) ->
            results[category] = jobDeferred.await()
        }
        return results
    }
}
