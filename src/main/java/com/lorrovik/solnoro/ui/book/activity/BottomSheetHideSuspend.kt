/*
 * Wraps a SheetState so that invoking the object suspends while hiding the sheet.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

class BottomSheetHideSuspend(private val bottomSheetState: SheetState) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
