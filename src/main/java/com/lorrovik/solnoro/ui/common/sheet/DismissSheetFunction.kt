/*
 * Wraps a BottomSheetController as a no-argument function whose invoke calls hide().
 */
package com.lorrovik.solnoro.ui.common.sheet

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

/**
 * Function reference to [BottomSheetController.dismiss].
 */
class DismissSheetFunction(private val receiver: BottomSheetController) : () -> Unit {
  override fun invoke() {
    receiver.hide()
  }
}
