/*
 * Paints one timeline node into a DrawScope: dashed vertical connectors above and below a fixed
 * point, then a layered dot on that point. The class is itself the draw function, so an instance
 * fits wherever a (DrawScope) -> Unit is taken. Each call recomputes every size from the current
 * density, and nothing is kept between draws.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws one node of the timeline: optional dashed connectors above and below
 * and a glowing dot at the node position.
 */
class DashedLineDrawer(
    private val spacing: Dp,
    private val showTop: Boolean,
    private val lineColor: Color,
    private val showBottom: Boolean,
    private val baseColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val centerX = spacing.toPx()
            // The node center sits a fixed 16dp down regardless of the area's height; centerX
            // equals spacing.
            val centerY = 16.dp.toPx()
            val outerRadius = 6.dp.toPx()
            val innerRadius = 3.dp.toPx()
            val glowRadius = 8.dp.toPx()
            val lineGap = 2.dp.toPx()
            // Intervals are raw pixels, not dp: a 10px dash and a 7px gap, so dashes look shorter
            // on denser screens.
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 7f),
                phase = 0f
            )
            val strokeWidth = 1.dp.toPx()
            // The top connector stops 2dp above the dot's outer edge: 16dp center minus 6dp radius
            // minus 2dp gap ends it at 8dp.
            if (showTop) {
                drawLine(
                    color = lineColor,
                    start = Offset(centerX, 0f),
                    end = Offset(centerX, centerY - outerRadius - lineGap),
                    strokeWidth = strokeWidth,
                    pathEffect = pathEffect
                )
            }
            // Mirrors the top connector: it starts at 24dp and runs to the bottom of the draw
            // area.
            if (showBottom) {
                drawLine(
                    color = lineColor,
                    start = Offset(centerX, centerY + outerRadius + lineGap),
                    end = Offset(centerX, size.height),
                    strokeWidth = strokeWidth,
                    pathEffect = pathEffect
                )
            }

            // Layers paint back to front as glow, fill, ring, then core, so each later circle
            // covers the earlier ones.
            val glowColors = listOf(
                baseColor.copy(alpha = 0.1f),
                Color.Transparent
            )
            drawCircle(
                brush = Brush.radialGradient(
                    colors = glowColors,
                    center = Offset(centerX, centerY),
                    radius = glowRadius
                ),
                radius = glowRadius,
                center = Offset(centerX, centerY)
            )
            drawCircle(
                color = baseColor.copy(alpha = 0.16f),
                radius = outerRadius,
                center = Offset(centerX, centerY)
            )
            // A stroke straddles its radius, so pulling it in by half the width keeps the ring's
            // outer edge at exactly outerRadius.
            drawCircle(
                color = baseColor.copy(alpha = 0.28f),
                radius = outerRadius - strokeWidth / 2f,
                center = Offset(centerX, centerY),
                style = Stroke(width = strokeWidth)
            )
            drawCircle(
                color = baseColor.copy(alpha = 0.88f),
                radius = innerRadius,
                center = Offset(centerX, centerY)
            )
        }
    }
}
