/*
 * Sets sheetVisible to true before showing the bottom sheet, so the flag is already set while
 * show() suspends.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.runtime.MutableState

private suspend fun showPressEditBottomSheet(
    activity: PressEditActivity,
    bottomSheetState: androidx.compose.material3.SheetState
) {
    (activity.viewModel.uiState.sheetVisible as MutableState<Boolean>).value = true
    bottomSheetState.show()
}
