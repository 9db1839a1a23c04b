/*
 * Suspends the caller until the given Material 3 bottom sheet has finished opening.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

private suspend fun showBookBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
