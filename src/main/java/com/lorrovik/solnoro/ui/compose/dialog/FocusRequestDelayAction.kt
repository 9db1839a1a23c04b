/*
 * Waits briefly, then moves focus to the given requester.
 */
package com.lorrovik.solnoro.ui.compose.dialog

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 *@description: 延迟一段时间后再请求焦点
 */
suspend fun CoroutineScope.FocusRequestDelayAction(focusRequester: FocusRequester) {
    // Cancelling the coroutine during this 100 ms wait skips requestFocus.
    delay(100)
    focusRequester.requestFocus()
}
