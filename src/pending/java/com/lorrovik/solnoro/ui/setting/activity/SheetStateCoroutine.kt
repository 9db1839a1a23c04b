/*
 * A suspend block that awaits sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww within the caller's
 * coroutine. The CoroutineScope argument goes unused.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** 在协程中调用 sheetState 的挂起方法。 */
class SheetStateCoroutine(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
