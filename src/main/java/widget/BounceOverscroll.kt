package widget

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/** The list's end overscroll, or none while disabled (e.g. during a drag). */
@Composable
fun rememberBounceOverscrollEffect(enabled: Boolean): OverscrollEffect? {
    val effect = rememberOverscrollEffect()
    return if (enabled) effect else null
}

/** A light tick for each step of a drag-to-reorder. */
class ReorderHapticFeedback(private val haptic: HapticFeedback) {
    fun performHapticFeedback() {
        haptic.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }

    /** The tick of a drag step; [performMove] and [performDragStart] name it at a move and a pick-up. */
    fun perform() = performHapticFeedback()

    fun performMove() = performHapticFeedback()

    fun performDragStart() = performHapticFeedback()

    fun performFeedback() = performHapticFeedback()
}

@Composable
fun rememberReorderHapticFeedback(): ReorderHapticFeedback = ReorderHapticFeedback(LocalHapticFeedback.current)
