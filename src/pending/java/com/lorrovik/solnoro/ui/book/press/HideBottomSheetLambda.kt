/*
 * Hides the bottom sheet, then sets sheetVisible to false, so the flag changes only after the
 * suspending hide() returns.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.runtime.MutableState

private suspend fun hidePressEditBottomSheet(
    bottomSheetState: androidx.compose.material3.SheetState,
    activity: PressEditActivity
) {
    bottomSheetState.hide()
    (activity.viewModel.uiState.sheetVisible as MutableState<Boolean>).value = false
}
