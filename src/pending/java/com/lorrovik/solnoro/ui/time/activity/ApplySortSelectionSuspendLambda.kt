/*
 * Closes the sort sheet, and only when a different option is picked, stores the choice, marks just
 * that option selected and reloads the history.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.SheetState

private suspend fun applySortSelection(
    sortBottomSheet: SheetState,
    activity: ReadingTimeRecordHistoryActivity,
    selectedIndex: Int
) {
    sortBottomSheet.hide()
    activity.historyViewModel.sortSheetVisible.value = false
    val viewModel = activity.viewModel
    // The currently selected index is 0 while the first sort option is active, otherwise 1
    if (selectedIndex != if (viewModel.isFirstSortSelected) 0 else 1) {
        viewModel.isFirstSortSelected = selectedIndex == 0
        viewModel.sortOptions.value.forEachIndexed { index, option ->
            option.isSelected = index == selectedIndex
        }
        // Bumping the refresh key changes list state before a fresh load starts. Picking the
        // active option again skips all of this.
        viewModel.listState.refreshKey.intValue++
        activity.presenter.launchHistoryLoad()
    }
}
