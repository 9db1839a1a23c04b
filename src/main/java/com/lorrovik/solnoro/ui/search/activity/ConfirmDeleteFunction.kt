/*
 * Confirms the open delete dialog by flagging the state as running and launching
 * SearchActionHandler in the view model scope with the dialog state as it stood at confirm time.
 */
package com.lorrovik.solnoro.ui.search.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.search.viewmodel.SearchActionHandler
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

class ConfirmDeleteFunction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() {
        val draftState = receiver.mutableUiState.value
        val dialogState = draftState.deleteDialogState ?: return
        // Confirming again while a delete is still running is ignored.
        if (draftState.isDeleteActionRunning) return
        // The flag is set before the launch, so a second tap cannot start a duplicate delete.
        receiver.mutableUiState.value = draftState.copy(isDeleteActionRunning = true)
        receiver.viewModelScope.launch(block = SearchActionHandler(dialogState, receiver, null))
    }
}
