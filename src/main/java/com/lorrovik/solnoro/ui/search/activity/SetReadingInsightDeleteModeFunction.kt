/*
 * Stores the chosen InsightAction on an open reading insight delete dialog and leaves the rest of
 * its state as it was.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import model.DeleteDialogState
import app.model5.InsightAction

class SetReadingInsightDeleteModeFunction(private val receiver: SearchViewModel) : (InsightAction) -> Unit {
    override fun invoke(action: InsightAction) {
        val draftState = receiver.mutableUiState.value
        // Ignored while a delete runs, so the action shown cannot drift from the one in progress.
        if (draftState.isDeleteActionRunning) return
        // Any other dialog kind, or no dialog, does nothing.
        val dialogState = draftState.deleteDialogState as? DeleteDialogState.ReadingInsight ?: return
        receiver.mutableUiState.value = draftState.copy(
            deleteDialogState = dialogState.copy(action = action)
        )
    }
}
