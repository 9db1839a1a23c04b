/*
 * Hides the bottom sheet, then clears the visibility flag on the activity's book sheet controller.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class ActivityRowLambda(
    private val bottomSheetState: SheetState,
    private val activity: GroupBooksActivity,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the sheet is hidden, so the flag clears only afterward.
        bottomSheetState.hide()
        activity.bookSheetController.setVisible(false)
    }
}
