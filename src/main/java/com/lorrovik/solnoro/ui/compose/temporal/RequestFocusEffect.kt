/*
 * Suspending wrapper that moves focus to the given requester's target.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.ui.focus.FocusRequester

internal suspend fun RequestFocusEffect(focusRequester: FocusRequester) {
  focusRequester.requestFocus()
}
