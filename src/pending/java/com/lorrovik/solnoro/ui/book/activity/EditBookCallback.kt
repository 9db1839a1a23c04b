/*
 * Invoked with an optional Throwable, it updates the activity's view model according to branch and
 * a check on the sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState
import outcome.Outcome
import app.show.StatusOption

class EditBookCallback(private val uiState: SheetState, private val activity: EditOrAddBookActivity, private val branch: Int) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A nonzero branch can only reset saveOutcome to EMPTY; branch 0 can only set uiState to
        // Done.
        if (branch != 0) {
            if (!uiState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                activity.viewModel.saveOutcome.value = Outcome.EMPTY
                return
            }
            return
        }
        if (!uiState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            activity.viewModel.uiState.value = StatusOption.Done
        }
    }
}
