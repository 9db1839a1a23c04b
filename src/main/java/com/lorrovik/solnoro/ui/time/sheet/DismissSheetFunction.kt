/*
 * Wraps a BottomSheetController as a no-argument function that hides its sheet when called.
 */
package com.lorrovik.solnoro.ui.time.sheet

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

class DismissSheetFunction(
    private val controller: BottomSheetController,
) : () -> Unit {
    override fun invoke() {
        controller.hide()
    }
}
