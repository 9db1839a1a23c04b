/*
 * Invoking this wrapper suspends while hiding the held SheetState, the same as the other wrapper.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState

class BottomSheetHideSuspendAlt(private val bottomSheetState: SheetState) {

    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
