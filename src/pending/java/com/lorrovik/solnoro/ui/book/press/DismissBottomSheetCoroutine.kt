/*
 * Hides the bottom sheet, then marks the draft quick-task mode hidden, so the flag changes only
 * after hide() returns.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.material3.SheetState

class DismissBottomSheetCoroutine(
    private val bottomSheetState: SheetState,
    private val activity: PressEditActivity
) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
        activity.viewModel.draftQuickTaskMode.visible.value = false
    }
}
