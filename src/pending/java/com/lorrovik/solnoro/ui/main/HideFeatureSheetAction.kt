package com.lorrovik.solnoro.ui.main

import androidx.compose.material3.SheetState

/**
 * Suspends until the feature sheet hides, marks it invisible, then runs the pending action once
 * and clears it.
 */
suspend fun hideFeatureSheetAction(
    featureSheetState: SheetState,
    activity: MainActivity,
) {
    featureSheetState.hide()
    activity.viewModel.featureSheetVisible.value = false
    activity.pendingAction?.invoke()
    activity.pendingAction = null
}
