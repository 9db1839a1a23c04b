/*
 * Hides the insight filter sheet, then clears its visibility flag without applying any filter.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.SheetState

private suspend fun hideInsightFilterSheet(
    insightFilterBottomSheet: SheetState,
    activity: ReadingTimeRecordHistoryActivity
) {
    insightFilterBottomSheet.hide()
    activity.historyViewModel.insightSheetVisible.value = false
}
