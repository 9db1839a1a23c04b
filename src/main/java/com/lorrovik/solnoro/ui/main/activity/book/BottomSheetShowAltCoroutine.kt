/*
 * Invoked from a coroutine, this closes the held bottom sheet by calling hide() on its SheetState.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetShowAltCoroutine(
    private val bottomSheetState: SheetState
) {
    /**
     * The CoroutineScope receiver means the operator can only be called where a scope is at hand,
     * such as inside launch.
     */
    suspend operator fun CoroutineScope.invoke() {
        bottomSheetState.hide()
    }
}
