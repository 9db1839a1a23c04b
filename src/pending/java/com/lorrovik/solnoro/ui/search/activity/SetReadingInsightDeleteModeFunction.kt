package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import reading.DeleteDialogState
import app.model5.InsightAction

class SetReadingInsightDeleteModeFunction(private val receiver: SearchViewModel) : (InsightAction) -> Unit {
    override fun invoke(action: InsightAction) {
        val draftState = receiver.draftStateFlow.value
        // The choice is frozen while a delete is running.
        if (draftState.isDeleteActionRunning) return
        // Ignored unless the open dialog is a reading insight one.
        val dialogState = draftState.deleteDialogState as? DeleteDialogState.ReadingInsight ?: return
        receiver.draftStateFlow.value = draftState.copy(
            deleteDialogState = dialogState.copy(action = action)
        )
    }
}
