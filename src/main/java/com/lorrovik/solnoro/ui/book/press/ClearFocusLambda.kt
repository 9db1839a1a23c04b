/*
 * After a short pause, moves focus to the author-name field, then hides the software keyboard when
 * a controller exists.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

private suspend fun clearPressEditFocus(
    authorNameFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    delay(100)
    authorNameFocusRequester.requestFocus()
    keyboardController?.hide()
}
