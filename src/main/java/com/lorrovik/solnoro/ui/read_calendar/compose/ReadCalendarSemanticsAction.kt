/*
 * Builds callbacks that write layout-derived overflow flags and ranking metrics into Compose state
 * or semantics.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 文本排版后，若内容溢出，或首行右端已接近扣除预留宽度后的可用宽度，则标记为 true。
 */
internal fun ReadingDurationHeatMapChipSemanticsAction(
    density: Density,
    thresholdPx: Float,
    reservedWidth: Dp,
    isOverflowing: MutableState<Boolean>
): (TextLayoutResult) -> Unit {
    return { result ->
        val reservedPx = with(density) { reservedWidth.toPx() }
        isOverflowing.value = if (result.hasVisualOverflow) {
            true
        } else if (result.lineCount <= 0 || reservedPx <= 0f) {
            false
        } else {
            // Example: width 200 px and reserved 40 px give 160; with threshold 8, a first line
            // ending at 152 px or beyond counts as overflowing.
            val availableWidth = (result.size.width - reservedPx).coerceAtLeast(0f)
            result.getLineRight(0) >= availableWidth - thresholdPx
        }
    }
}

internal fun ReadingDurationRankingValueOffsetSemanticsAction(
    valueOffset: Float,
    targetOffset: Float,
    rankings: List<*>,
    visibleRanks: MutableState<List<ReadingDurationRankingMotionItem>>
): SemanticsPropertyReceiver.() -> Unit {
    return {
        this[ReadCalendarDurationRankingValueOffsetKey] = valueOffset
        this[ReadCalendarDurationRankingTargetOffsetKey] = targetOffset
        this[ReadCalendarDurationRankingRowCountKey] = rankings.size
        // The ghost count includes only visible rank items whose state is EXITING, separate from
        // the row count taken from rankings.
        this[ReadCalendarDurationRankingGhostCountKey] = visibleRanks.value.count {
            it.state == PaintTransitionState.EXITING
        }
    }
}
