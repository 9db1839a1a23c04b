/*
 * Suspend block that hides the captured sheet state; hide() suspends until its animation ends, so
 * it must run in a coroutine.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetHideContinuation(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
