package com.lorrovik.solnoro.ui.main

import androidx.compose.material3.SheetState

/**
 * Hides the support sheet, marks it invisible, then runs the pending support action once and
 * clears it.
 */
suspend fun hideSupportSheetAction(
    supportSheetState: SheetState,
    activity: MainActivity,
) {
    supportSheetState.hide()
    activity.viewModel.supportSheetVisible.value = false
    activity.pendingSupportAction?.invoke()
    activity.pendingSupportAction = null
}
