/*
 * Loops forever over Initial-pass events: a single fresh press is followed until it lifts, moves
 * over 30 px or a second pointer presses; a lift within 30 px and 300 ms consumes the change and
 * calls onSelect, if given.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.stickerTap(onSelect: (() -> Unit)?) {
    awaitPointerEventScope {
        while (true) {
            // Only a single pressed pointer starts a tap
            val pressedChanges = awaitPointerEvent(pass = PointerEventPass.Initial).changes.filter { it.pressed }
            // Skips events with zero or several pressed pointers, or where the one pointer was
            // already down.
            if (pressedChanges.size != 1 || pressedChanges.single().previousPressed) continue
            val down = pressedChanges.single()
            val downTime = down.uptimeMillis
            val downPos = down.position
            val downId = down.id

            do {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                // A second pressed pointer cancels the tap
                if (event.changes.count { it.pressed } > 1) break
                // Ends tracking if the original pointer drops out of the event.
                val change = event.changes.firstOrNull { it.id == downId } ?: break
                val distance = (change.position - downPos).getDistance()

                when {
                    !change.pressed -> {
                        val upTime = change.uptimeMillis
                        val duration = upTime - downTime
                        // Tap 判定：抬起时移动距离 < 30px 且按下到抬起 < 300ms
                        if (distance < 30f && duration < 300L) {
                            change.consume()
                            onSelect?.invoke()
                        }
                        break
                    }

                    // While pressed, moving beyond 30 px abandons the tap; exactly 30 px keeps
                    // waiting.
                    distance > 30f -> break
                }
            } while (true)
        }
    }
}
