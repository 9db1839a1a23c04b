/*
 * Detects a single-finger tap and calls onSelect for it. The outer loop waits for a fresh single
 * press, then follows that one pointer until release, and drops the attempt on a second finger, a
 * lost pointer or movement past 30 px. Events are read in the Initial pass, before child handlers
 * see them, and only a qualifying release is consumed.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.tapSelectGesture(
    onSelect: (() -> Unit)?,
) {
    awaitPointerEventScope {
        gesture@ while (true) {
            // Wait until exactly one pointer is pressed before tracking a tap.
            val downEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            val pressedChanges = downEvent.changes.filter { it.pressed }
            // previousPressed being true means the finger was already down, so this is not a new
            // press.
            if (pressedChanges.size != 1 || pressedChanges.first().previousPressed) continue
            val down = pressedChanges.first()
            val downTime = down.uptimeMillis
            val downPosition = down.position
            val pointerId = down.id
            var movedTooFar = false
            var multiTouched = false
            while (!movedTooFar && !multiTouched) {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                if (event.changes.count { it.pressed } > 1) continue@gesture
                // If the tracked pointer is missing from an event, the attempt restarts.
                val change = event.changes.firstOrNull { it.id == pointerId } ?: continue@gesture
                val position = change.position
                if (!change.pressed) {
                    // A release within 300 ms and 30 px of the down point counts as a tap.
                    if (change.uptimeMillis - downTime < 300L && (position - downPosition).getDistance() < 30f) {
                        // Consumed even when onSelect is null; a release after 250 ms at 20 px
                        // selects, one after 350 ms does not.
                        change.consume()
                        onSelect?.invoke()
                    }
                    continue@gesture
                }
                // Drifting 40 px while held cancels the tap before release.
                if ((position - downPosition).getDistance() > 30f) continue@gesture
            }
        }
    }
}
