/*
 * Lets a coroutine suspend while the wrapped sheet state is shown.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.SheetState

private class ShowSheetLambda(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
