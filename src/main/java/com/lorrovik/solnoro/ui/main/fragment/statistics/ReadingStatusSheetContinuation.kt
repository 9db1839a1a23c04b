/*
 * Suspends until the reading-status bottom sheet finishes hiding.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ReadingStatusSheetContinuation(
    readingStatusBottomSheetState: SheetState,
) {
    readingStatusBottomSheetState.hide()
}
