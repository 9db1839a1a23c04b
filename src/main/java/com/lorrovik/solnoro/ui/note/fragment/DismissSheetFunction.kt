package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

/**
 * Wraps hide() as a plain () -> Unit so the sheet can be closed from any callback slot.
 */
private class DismissSheetFunction(
    private val receiver: BottomSheetController,
) : () -> Unit {
    override fun invoke() {
        receiver.hide()
    }
}
