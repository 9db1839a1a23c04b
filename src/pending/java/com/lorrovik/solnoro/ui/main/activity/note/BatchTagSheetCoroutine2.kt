package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.Zzzzzzz_2

internal suspend fun BatchTagSheetCoroutine2(
    batchTagBottomSheet: Zzzzzzz_2,
    activity: TagNoteListActivity,
) {
    batchTagBottomSheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    val noteViewModel = activity.noteViewModel
    // Skips the load while one is already running, so repeated calls start at most one.
    if (!noteViewModel.batchTagState.isLoading) {
        noteViewModel.loadBatchTagData()
    }
}
