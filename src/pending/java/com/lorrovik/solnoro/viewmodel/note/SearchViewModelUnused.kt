// Members of SearchViewModel that nothing calls; they need names no file declares and stay out of the build.
package com.lorrovik.solnoro.viewmodel.note

import catalog.ContentType
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingle
import search.SearchCondition

internal object SearchViewModelUnused {
    suspend fun performSearch(keyword: String) {
        val targetState = state
        try {
            targetState.searchListState.modeState.value = LoadingState
            val result = repository.search(SearchCondition(), ContentType.BOOK, keyword).awaitSingle()
            // Only CategoryContent2 entries are kept, and all other result types are dropped.
            val filtered = result.filterIsInstance<CategoryContent2>()
            // Newest first by id, e.g. ids 3, 7, 5 become 7, 5, 3.
            val sorted = filtered.sortedWith(compareByDescending { it.id }).toMutableList()
            targetState.searchResultsState.value = sorted
            targetState.searchListState.modeState.value = IdleState
        } catch (e: Exception) {
            // A cancelled search is not shown as an error, and the state is left as the
            // cancellation found it.
            if (e !is CancellationException) {
                targetState.updateErrorMessage(e.message.errorMessage())
                targetState.searchListState.modeState.value = ErrorResult(e)
            }
        }
    }
}
