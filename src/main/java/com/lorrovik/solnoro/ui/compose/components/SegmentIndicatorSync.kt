/*
 * Moves a segment indicator's pixel offset to the selected segment's target offset. It jumps there
 * on first placement or when told to skip the next animation, and otherwise runs a spring
 * animation. Shared Compose state carries the drag flag, the pending committed drag index and the
 * preview index, which are reconciled once the move ends. The function suspends while animating,
 * so it must run in a coroutine.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Keeps the segment indicator in sync with the selected index
internal object SegmentIndicatorSync {

    suspend fun syncIndicator(
        segmentWidthPx: Float,
        targetOffsetPx: Float,
        selectedIndex: Int,
        isDragging: MutableState<Boolean>,
        committedDragIndex: MutableState<Int?>,
        hasIndicatorPosition: MutableState<Boolean>,
        skipNextSelectedAnimation: MutableState<Boolean>,
        indicatorOffsetPx: MutableFloatState,
        dragPreviewIndex: MutableIntState
    ) {
        // Does nothing while a drag is active or before any segment width is known.
        if (isDragging.value || segmentWidthPx <= 0f) return
        // Captured before the animation suspends, so the later check can tell whether a new commit
        // arrived meanwhile.
        val committedIndex = committedDragIndex.value

        if (!hasIndicatorPosition.value || skipNextSelectedAnimation.value) {
            indicatorOffsetPx.floatValue = targetOffsetPx
            hasIndicatorPosition.value = true
            skipNextSelectedAnimation.value = false
        } else {
            animate(
                initialValue = indicatorOffsetPx.floatValue,
                targetValue = targetOffsetPx,
                animationSpec = spring(
                    dampingRatio = 0.82f,
                    stiffness = 400f
                )
            ) { value, _ ->
                indicatorOffsetPx.floatValue = value
            }
        }

        // Clears the pending commit only when it matches the selection and was not replaced during
        // the animation.
        if (committedIndex == selectedIndex && committedDragIndex.value == committedIndex) {
            committedDragIndex.value = null
        }
        // A drag may have begun while animating, and in that case the preview is left for the drag
        // to drive.
        if (!isDragging.value) {
            dragPreviewIndex.intValue = selectedIndex
        }
    }

}
