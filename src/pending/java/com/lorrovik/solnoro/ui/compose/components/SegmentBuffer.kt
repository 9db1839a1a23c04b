/*
 * Tracks one press on a segmented control and turns horizontal dragging into a selection change.
 * It listens in the Initial pass, so it sees events before child handlers do, and follows only the
 * pointer that first went down. Once the finger moves past touch slop, it centres the indicator
 * under the finger, updates the preview index and ticks on each segment crossing. Releasing
 * commits the segment under the finger through the callback, or resets the state if it is
 * unchanged. The function returns after that one gesture ends.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

suspend fun AwaitPointerEventScope.SegmentBuffer(
    selectedIndex: Int,
    segmentWidthPx: Float,
    itemCount: Int,
    indicatorInsetPx: Float,
    items: List<AnimatedSegmentedControlItem<out Any?>>,
    indicatorWidthPx: Float,
    minOffsetPx: Float,
    maxOffsetPx: Float,
    view: View,
    controlWidthPx: MutableFloatState,
    isDragging: MutableState<Boolean>,
    dragPreviewIndex: MutableIntState,
    indicatorOffsetPx: MutableFloatState,
    skipNextSelectedAnimation: MutableState<Boolean>,
    committedDragIndex: MutableState<Int?>,
    latestOnSelectedValueChange: State<(Any?) -> Unit>
) {
    // Not requiring an unconsumed down means this still fires when a child has already claimed the
    // press.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // 跨事件追踪同一指针，后续事件按 id 关联。
    val activePointerId = down.id
    // Clamping to the control width makes presses or drags beyond either edge count as the edge.
    val pressX = down.position.x.coerceIn(0f, controlWidthPx.floatValue)
    var dragStarted = false
    var lastDragIndex = selectedIndex

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == activePointerId }
        // The tracked pointer is missing from this event, for example after cancellation, so any
        // drag preview is rolled back to the current selection.
        if (change == null) {
            if (dragStarted) {
                isDragging.value = false
                dragPreviewIndex.intValue = selectedIndex
            }
            break
        }
        val currentX = change.position.x.coerceIn(0f, controlWidthPx.floatValue)

        if (change.pressed) {
            // Only horizontal distance counts. A tap that stays within slop never consumes
            // anything, so child click handlers still receive it.
            if (!dragStarted && abs(currentX - pressX) > viewConfiguration.touchSlop) {
                dragStarted = true
                isDragging.value = true
                lastDragIndex = selectedIndexFrom(itemCount, currentX, segmentWidthPx)
                dragPreviewIndex.intValue = lastDragIndex
                change.consume()
            }
            if (dragStarted) {
                // With currentX = 150 and an indicator width of 80, the offset is 110 before it is
                // clamped to the allowed range.
                indicatorOffsetPx.floatValue =
                    (currentX - indicatorWidthPx / 2f).coerceIn(minOffsetPx, maxOffsetPx)
                val currentDragIndex = selectedIndexFrom(itemCount, currentX, segmentWidthPx)
                if (currentDragIndex != lastDragIndex) {
                    lastDragIndex = currentDragIndex
                    dragPreviewIndex.intValue = currentDragIndex
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
                change.consume()
            }
        } else {
            if (dragStarted) {
                change.consume()
                val targetIndex = selectedIndexFrom(itemCount, currentX, segmentWidthPx)
                if (targetIndex != selectedIndex) {
                    // Snaps to the segment's resting position: a segment width of 100, target
                    // index 2 and inset 4 give 204.
                    indicatorOffsetPx.floatValue = segmentWidthPx * targetIndex + indicatorInsetPx
                    skipNextSelectedAnimation.value = true
                    committedDragIndex.value = targetIndex
                    dragPreviewIndex.intValue = targetIndex
                    latestOnSelectedValueChange.value.invoke(items[targetIndex].value)
                } else {
                    // Releasing over the original segment clears any committed index without
                    // calling the callback.
                    committedDragIndex.value = null
                    dragPreviewIndex.intValue = selectedIndex
                }
                isDragging.value = false
            }
            break
        }
    }
}
