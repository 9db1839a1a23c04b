/*
 * Asks the focus system to move focus to the component tied to the given FocusRequester, from a
 * coroutine.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 *@File: RequestFocusContinuation.kt
 *@Description: 请求焦点的续体
 */
suspend fun CoroutineScope.RequestFocusContinuation(
    focusRequester: FocusRequester
) {
    // requestFocus does not suspend, so this returns as soon as the request is made.
    focusRequester.requestFocus()
}
