/*
 * Waits briefly, then moves focus to the author name field and asks the soft keyboard to appear.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// 聚焦作者名称编辑框并显示输入法
@OptIn(ExperimentalComposeUiApi::class)
suspend fun focusAuthorNameCoroutine(
    authorNameFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Suspends 100 ms, so focus is requested only after the delay and not right away.
    delay(100)
    authorNameFocusRequester.requestFocus()
    // A null controller skips the keyboard, but focus is still requested.
    keyboardController?.show()
}
