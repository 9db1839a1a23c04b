package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.Zzzzzzz_2

internal suspend fun TagNoteListActivity.showSortBottomSheet(sortBottomSheet: Zzzzzzz_2) {
    // The flag is set before the suspending call, so it is already true meanwhile.
    getNoteState().sortSheetVisible.value = true
    sortBottomSheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
