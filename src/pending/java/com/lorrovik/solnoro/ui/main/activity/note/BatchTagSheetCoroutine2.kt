/*
 * Hides the batch-tag sheet, suspending until it is hidden, then reloads batch-tag data only when
 * no load is already in progress.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.SheetState

internal suspend fun BatchTagSheetCoroutine2(
    batchTagBottomSheet: SheetState,
    activity: TagNoteListActivity,
) {
    batchTagBottomSheet.hide()
    val noteViewModel = activity.noteViewModel
    if (!noteViewModel.batchTagState.isLoading) {
        noteViewModel.loadBatchTagData()
    }
}
