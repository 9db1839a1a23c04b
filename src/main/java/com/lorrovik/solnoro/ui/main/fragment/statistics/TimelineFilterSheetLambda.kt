/*
 * Collapses the timeline filter bottom sheet. SheetState.hide suspends until the hide animation
 * ends, so this must run in a coroutine.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun timelineFilterSheetLambda(
    timelineFilterSheetState: SheetState,
) {
    timelineFilterSheetState.hide()
}
