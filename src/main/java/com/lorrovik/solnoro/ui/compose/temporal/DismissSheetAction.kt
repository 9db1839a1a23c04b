/*
 * Wraps a bottom sheet controller as a no-argument callback that hides the sheet.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

class DismissSheetAction(
    private val controller: BottomSheetController
) : () -> Unit {
    override fun invoke() = controller.hide()
}
