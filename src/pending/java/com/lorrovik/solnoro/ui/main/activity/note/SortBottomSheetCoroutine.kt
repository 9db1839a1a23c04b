package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.Zzzzzzz_2

internal suspend fun SortBottomSheetCoroutine(
    sortBottomSheet: Zzzzzzz_2,
    activity: TagNoteListActivity,
) {
    // The show flag is reset only after this call returns, so it stays true while the call is in
    // progress.
    sortBottomSheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    activity.noteState.showSortBottomSheet.value = false
}
