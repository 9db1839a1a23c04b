/*
 * Callable that hides the given bottom sheet controller when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

class BottomSheetDismissAction(private val receiver: BottomSheetController) : () -> Unit {
    override fun invoke() {
        receiver.hide()
    }
}
