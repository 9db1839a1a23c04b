/*
 * Records the chosen ChapterDeleteAction on an open chapter delete dialog and changes only that
 * dialog's action.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import model.DeleteDialogState

class SetChapterDeleteDispositionFunction(private val receiver: SearchViewModel) : (ChapterDeleteAction) -> Unit {
    override fun invoke(disposition: ChapterDeleteAction) {
        val draftState = receiver.mutableUiState.value
        // Ignored while a delete runs, so the action shown stays the one passed to the handler
        // when the delete started.
        if (draftState.isDeleteActionRunning) return
        // No dialog, or a dialog of another kind, makes this a no-op.
        val dialogState = draftState.deleteDialogState as? DeleteDialogState.Chapter ?: return
        receiver.mutableUiState.value = draftState.copy(
            deleteDialogState = dialogState.copy(action = disposition)
        )
    }
}
