/*
 * Suspends while the given coverSourceSheetState animates its sheet into view.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

private suspend fun showCoverSourceSheet(coverSourceSheetState: SheetState) {
    coverSourceSheetState.show()
}
