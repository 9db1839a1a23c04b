/*
 * Hides the sort sheet first, suspending until it is hidden, and only then clears the flag that
 * keeps it shown.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.SheetState

internal suspend fun SortBottomSheetCoroutine(
    sortBottomSheet: SheetState,
    activity: TagNoteListActivity,
) {
    sortBottomSheet.hide()
    activity.noteState.showSortBottomSheet.value = false
}
