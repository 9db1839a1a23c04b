/*
 * Suspends the caller until the given sheet state finishes showing.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

suspend fun bottomSheetShowContinuation(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
