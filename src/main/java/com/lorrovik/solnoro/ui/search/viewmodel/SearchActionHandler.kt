package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.ReadingMarker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search page's confirmed delete, run in the view model's scope (ConfirmDeleteFunction): the dialog's
 * state ([dialogState]) names what the user chose, but no result or id, so the action ends here: the dialog
 * closes and the running flag clears. [completion] is the coroutine slot of the compiled call form; unused.
 */
class SearchActionHandler(
    private val dialogState: ReadingMarker,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableUiState.value
        if (state.deleteDialogState !== dialogState) return
        viewModel.mutableUiState.value = state.copy(deleteDialogState = null, isDeleteActionRunning = false)
    }
}
