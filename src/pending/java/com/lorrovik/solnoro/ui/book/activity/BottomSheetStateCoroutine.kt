/*
 * Holds a bottom sheet state so that calling this object runs a single suspending call on it.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.IIlllllll_2

class BottomSheetStateCoroutine(private val bottomSheetState: IIlllllll_2) {
    suspend operator fun invoke() {
        bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
