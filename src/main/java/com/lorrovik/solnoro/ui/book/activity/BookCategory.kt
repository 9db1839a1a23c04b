/*
 * Opens a Material 3 bottom sheet by suspending on its show animation.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

private suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
