/*
 * Draws a vertical list of horizontal bars inside a BoxWithConstraints. Each bar's width is its
 * duration's share of totalValue, applied to the container's maximum width. The bars list supplies
 * the durations, and data.dailyReadingDurations supplies the row matched to each bar by index,
 * whose id keys the composition and names the animation. Widths animate on a per-index tween, and
 * BarRow draws each row with the shared styling and data.rowInfo().
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.TextStyleSpec

class BoxWithConstraintsBarsContent(
    val bars: SnapshotStateList<NoteItemRenderer>,
    val data: ReadingMonth,
    val totalValue: Long,
    val minBarWidth: Dp,
    val barHeight: Dp,
    val barRadius: Dp,
    val textSpacing: Dp,
    val barBrush: Brush,
    val labelStyle: TextStyleSpec,
    val labelColor: Color,
    val valueStyle: TextStyleSpec,
    val valueColor: Color,
    val barSpacing: Dp
) : @Composable BoxWithConstraintsScope.() -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The container's maximum width is the full-scale length that every ratio below is
        // multiplied by.
        val containerMaxWidth = scope.maxWidth
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // A bar whose index has no matching entry in dailyReadingDurations is skipped
            // entirely: it gets no animation, no row and no spacer.
            bars.forEachIndexed { index, bar ->
                val row = data.dailyReadingDurations.getOrNull(index)
                // For example, with totalValue 200 and a duration of 50, ratio is 0.25, so a
                // quarter of maxWidth goes through clampDp with minBarWidth. The bar at index 2
                // animates over 600 ms.
                if (row != null) {
                    // Share of the total, scaled to the available width
                    val ratio = if (totalValue == 0L) 0f else bar.duration.toFloat() / totalValue
                    // Each following bar animates a little longer than the one before
                    val animatedWidth by animateDpAsState(
                        targetValue = HelperUtils.clampDp(minBarWidth, containerMaxWidth * ratio),
                        animationSpec = tween(
                            durationMillis = index * 50 + 500,
                            easing = FastOutSlowInEasing
                        ),
                        label = "barWidth_${row.id}"
                    )
                    // Keying by row id ties BarRow's composition to the row rather than its
                    // position.
                    key(row.id) {
                        BarRow(
                            row,
                            data.rowInfo(),
                            animatedWidth,
                            barHeight,
                            barRadius,
                            textSpacing,
                            barBrush,
                            labelStyle,
                            labelColor,
                            valueStyle,
                            valueColor
                        )
                    }
                    // The spacer count comes from bars.size, so no spacer follows the last index.
                    if (index < bars.size - 1) {
                        Spacer(Modifier.height(barSpacing))
                    }
                }
            }
        }
    }
}
