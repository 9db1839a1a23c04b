/*
 * Closes the batch tag sheet, then applies any pending preview result and clears the selection
 * when that result asks to exit.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class BatchTagSheetCoroutine(
    private val activity: TagNoteListActivity,
    private val batchTagSheet: SheetState,
) {
    suspend operator fun invoke() {
        // With no selected tags nothing runs and the sheet stays open.
        if (activity.noteState.selectedTags == null) return
        // hide() suspends until the sheet has finished closing, so the steps below run afterwards.
        batchTagSheet.hide()
        // Apply the pending batch result once the sheet call has returned.
        val viewModel = activity.noteViewModel
        val pending = viewModel.preview.current() ?: return
        viewModel.dismissSheet()
        if (pending.exitAfter) {
            viewModel.clearSelection()
        }
    }
}
