/*
 * Hides a bottom sheet and then runs an action, resetting the in-progress flag however the call
 * ends.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun HideSheetThenAction(
  sheetState: SheetState,
  action: () -> Unit,
  actionInProgress: MutableState<Boolean>
) {
  try {
    sheetState.hide()
    // No action runs if the sheet is still visible after hiding.
    if (!sheetState.isVisible) {
      action()
    }
  } finally {
    actionInProgress.value = false
  }
}
