/*
 * Wraps a BottomSheetController as a no-argument function that hides that sheet when called.
 */
package com.lorrovik.solnoro.ui.setting.fragment

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

class DismissSheetFunction(private val receiver: BottomSheetController) : () -> Unit {
    override fun invoke() {
        receiver.hide()
    }
}
