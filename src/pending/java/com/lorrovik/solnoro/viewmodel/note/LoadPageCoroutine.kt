/*
 * Fetches one page of notes for the current keyword and mode, then publishes the stored pages plus
 * that page as the list. Loading, then EmptyState or ErrorResult, is written to the shared state.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.LoadingState

class LoadPageCoroutine(private val viewModel: SearchViewModel, private val page: Int, private val pageSize: Int) {

    suspend fun run() {
        try {
            viewModel.searchState.getState().uiState.value = LoadingState
            val noteList = viewModel.repository.loadNotes(
                viewModel.searchState.keyword,
                page,
                pageSize,
                viewModel.searchState.mode.intValue
            )
            // The pages list itself is not changed here. If pages holds 40 notes and 20 arrive,
            // items holds 60.
            viewModel.searchState.items.value = viewModel.searchState.pages + noteList
            viewModel.searchState.getState().uiState.value = EmptyState
            // a full page means more results may follow
            viewModel.searchState.getState().setVisible(noteList.size == pageSize)
        } catch (e: Exception) {
            viewModel.searchState.getState().uiState.value = ErrorResult(exception = e)
        }
    }

}
