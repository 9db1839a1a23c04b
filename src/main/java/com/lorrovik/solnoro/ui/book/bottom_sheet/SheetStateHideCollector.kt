/*
 * Suspends while the given Material 3 bottom sheet animates to hidden.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.SheetState

private suspend fun SheetStateHideCollector(
    sheetState: SheetState,
) {
    sheetState.hide()
}
