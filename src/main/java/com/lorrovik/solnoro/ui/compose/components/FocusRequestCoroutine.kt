/*
 * Requests focus from the given requester only when autoFocus is true, and otherwise does nothing.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FocusRequestCoroutine(autoFocus: Boolean, focusRequester: FocusRequester) {
    if (autoFocus) {
        focusRequester.requestFocus()
    }
}
