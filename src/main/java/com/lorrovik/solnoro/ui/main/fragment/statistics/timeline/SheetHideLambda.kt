/*
 * Wraps a Material3 sheet hide request as a suspending function of a coroutine scope, usable as a
 * launch block.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
