/*
 * Hides the sort sheet, then clears its visibility flag, leaving the current sort unchanged.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.SheetState

private suspend fun hideSortSheet(
    sortBottomSheet: SheetState,
    activity: ReadingTimeRecordHistoryActivity
) {
    sortBottomSheet.hide()
    activity.historyViewModel.sortSheetVisible.value = false
}
