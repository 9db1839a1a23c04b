/*
 * Sets the sort sheet's visible flag in the screen state, then animates the sheet open.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.SheetState

internal suspend fun TagNoteListActivity.showSortBottomSheet(sortBottomSheet: SheetState) {
    noteState.sortSheetVisible.value = true
    sortBottomSheet.show()
}
