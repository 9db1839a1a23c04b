/*
 * Opens the batch tag sheet, suspending until its show animation completes; SheetState needs the
 * experimental Material3 opt-in.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showBatchTagBottomSheet(batchTagBottomSheet: SheetState) {
    batchTagBottomSheet.show()
}
