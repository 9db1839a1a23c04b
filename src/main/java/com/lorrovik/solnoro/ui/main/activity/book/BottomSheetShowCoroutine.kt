/*
 * Opens the held bottom sheet when invoked within a coroutine scope.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetShowCoroutine(
    private val bottomSheetState: SheetState
) {
    /**
     * show() suspends until the opening animation ends, so the caller resumes with the sheet
     * visible.
     */
    suspend operator fun CoroutineScope.invoke() {
        bottomSheetState.show()
    }
}
