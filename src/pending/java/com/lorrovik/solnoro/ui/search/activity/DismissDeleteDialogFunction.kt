package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel

class DismissDeleteDialogFunction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() {
        val draftState = receiver.draftStateFlow.value
        // The dialog stays open until a running delete finishes.
        if (draftState.isDeleteActionRunning) return
        receiver.draftStateFlow.value = draftState.copy(deleteDialogState = null)
    }
}
