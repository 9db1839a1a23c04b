/*
 * Suspending callback that asks the held FocusRequester for focus after a fixed pause.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 100 毫秒后请求焦点
 */
class RequestFocusAfterDelay(private val focusRequester: FocusRequester) {

    /**
     * If the calling coroutine is cancelled during the delay, focus is never requested.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(100L)
        focusRequester.requestFocus()
    }
}
