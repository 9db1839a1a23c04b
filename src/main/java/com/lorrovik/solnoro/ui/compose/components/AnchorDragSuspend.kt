package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Records the position of the first press, then waits until the pointer is released or cancelled.
 */
internal suspend fun AwaitPointerEventScope.AnchorDragSuspend(anchorState: DragState) {
    // Initial pass sees the press before children; false also accepts a down that was already
    // consumed.
    val change = awaitFirstDown(false, PointerEventPass.Initial)
    anchorState.hoverState.value = change.position
    // Final pass lets inner handlers react to the release first.
    waitForUpOrCancellation(PointerEventPass.Final)
}
