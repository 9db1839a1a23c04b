/*
 * Hides the insight filter sheet and waits for the hide to finish, clears its visibility flag,
 * then passes the chosen filter to the history view model.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.SheetState
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel.InsightFilter

private suspend fun applyInsightFilter(
    insightFilterBottomSheet: SheetState,
    activity: ReadingTimeRecordHistoryActivity,
    filter: InsightFilter
) {
    insightFilterBottomSheet.hide()
    activity.historyViewModel.insightSheetVisible.value = false
    activity.historyViewModel.applyFilter(filter)
}
