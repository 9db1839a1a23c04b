/*
 * Suspends while a Material 3 bottom sheet animates to hidden.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheetCoroutine(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
