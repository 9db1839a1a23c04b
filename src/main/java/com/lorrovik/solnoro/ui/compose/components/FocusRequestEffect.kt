/*
 * Waits 100 ms, then requests focus on the given requester and shows the software keyboard only
 * when a controller is present.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun focusRequestEffect(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    delay(100)
    focusRequester.requestFocus()
    keyboardController?.show()
}
