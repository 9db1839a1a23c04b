/*
 * Tracks a single press on a chapter tab. It waits for the first down and asks resolveAction which
 * tab type lies under it, then follows that pointer until it is released, lost, or leaves the
 * component bounds. The offset reset, the scrolling and the finish step are launched on
 * pressState.animationScope rather than awaited, so the animations never hold up pointer tracking.
 * onAction fires only when the press ends with a release inside the bounds.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.PressGestureLambda(
    resolveAction: (Offset, IntSize) -> ChapterTabType?,
    pressState: ChapterAnimationState,
    onAction: (ChapterTabType) -> Unit
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val resolvedAction = resolveAction(down.position, size)
    // A down that hits no tab returns without consuming it, so other handlers still receive it.
    if (resolvedAction == null) return
    pressState.offset = down.position
    pressState.animationScope.launch {
        resetPressOffset(pressState)
    }
    down.consume()
    var cancelled = true
    while (true) {
        val event = this.awaitPointerEvent(pass = PointerEventPass.Initial)
        val trackedChange = event.changes.firstOrNull { it.id == down.id }
        // The tracked pointer is missing from this event, so the press ends and stays cancelled.
        if (trackedChange == null) break
        val currentPosition = trackedChange.position
        val isInsideTabArea = currentPosition.x >= 0f && currentPosition.x <= size.width.toFloat() &&
            currentPosition.y >= 0f && currentPosition.y <= size.height.toFloat()
        // Leaving the tab area or losing the pointer to another handler cancels the press.
        if (!isInsideTabArea || trackedChange.isConsumed) break
        pressState.animationScope.launch {
            scrollToItem(pressState, currentPosition)
        }
        if (!trackedChange.changedToUp()) {
            trackedChange.consume()
            continue
        }
        trackedChange.consume()
        // Released inside the tab area: the press counts as a click.
        cancelled = false
        break
    }
    // Every exit from the loop reaches this point, whether the press was cancelled or not.
    pressState.animationScope.launch {
        finishPress(pressState)
    }
    if (!cancelled) {
        onAction(resolvedAction)
    }
}
