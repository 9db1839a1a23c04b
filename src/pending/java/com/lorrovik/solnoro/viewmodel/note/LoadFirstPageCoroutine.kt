/*
 * Starts a new search from scratch: it clears the accumulated pages, shows loading, fetches notes
 * for the current keyword and mode, and publishes them as the list before marking the state
 * EmptyState.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.LoadingState

class LoadFirstPageCoroutine(private val viewModel: SearchViewModel) {

    suspend fun run() {
        try {
            viewModel.searchState.pages.clear()
            viewModel.searchState.getState().uiState.value = LoadingState

            // The arguments are in the same order LoadPageCoroutine uses, so maxValue.intValue is
            // passed as the page and minValue as the page size.
            val noteList = viewModel.repository.loadNotes(
                viewModel.searchState.keyword,
                viewModel.searchState.getState().maxValue.intValue,
                viewModel.searchState.getState().minValue,
                viewModel.searchState.mode.intValue
            )
            // Because pages was just cleared, items ends up holding only this first batch.
            viewModel.searchState.items.value = viewModel.searchState.pages + noteList
            viewModel.searchState.getState().uiState.value = EmptyState
            // a full page means more results may follow
            viewModel.searchState.getState().setVisible(noteList.size == viewModel.searchState.getState().minValue)

        } catch (e: Exception) {
            // On failure, the state carries the exception, and items keeps its previous value.
            viewModel.searchState.getState().uiState.value = ErrorResult(exception = e)
        }
    }

}
