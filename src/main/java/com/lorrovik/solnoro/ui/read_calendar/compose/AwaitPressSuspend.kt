/*
 * Suspends until a pointer goes down, then runs the callback once.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.AwaitPressSuspend(
  onSummon: () -> Unit,
) {
  // False with the Initial pass catches the down before child handlers, even if it is already
  // consumed.
  awaitFirstDown(
    false,
    PointerEventPass.Initial,
  )
  onSummon.invoke()
}
