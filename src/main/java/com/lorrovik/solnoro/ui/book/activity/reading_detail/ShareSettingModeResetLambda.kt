/*
 * Clears the shared share-setting flag each time a pointer press arrives, by reading pointer
 * events in an endless loop inside a pointer-input scope.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

internal class ShareSettingModeResetLambda(
    private val isOnShareSettingMode: MutableState<Boolean>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // The loop has no exit of its own and ends only when the enclosing pointer-input coroutine
        // is cancelled.
        while (true) {
            val pointerEvent = awaitPointerEvent()
            // Moves and releases are read but ignored.
            if (pointerEvent.type == PointerEventType.Press) {
                isOnShareSettingMode.value = false
            }
        }
    }
}
