/*
 * Clears the delete dialog state to close it, except while a delete is running, when the dialog
 * stays open.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel

class DismissDeleteDialogFunction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() {
        val draftState = receiver.mutableUiState.value
        if (draftState.isDeleteActionRunning) return
        receiver.mutableUiState.value = draftState.copy(deleteDialogState = null)
    }
}
