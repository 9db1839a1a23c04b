/*
 * Draws alignment guide lines onto a Compose DrawScope as a callable object. Each call walks the
 * given alignment results, picks a color from the snap source (or one fixed color), fades it by
 * distance, and strokes a 2 px line across the whole canvas. The line's axis follows the ordinal
 * of the anchor type, and one dash setting is shared by every line in a call.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import com.lorrovik.solnoro.ui.design.mosaic.util.SnapTarget
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult
import androidx.core.math.MathUtils
import util.ResUtils.getColor as themeColor

internal class GuideLineDrawer(
    private val solid: Boolean,
    private val edges: ArrayList<AlignmentResult>,
    private val useFixedColor: Boolean,
    private val maxDistance: Float,
    private val minAlpha: Float,
    private val size: IntSize
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Built once per call: a 10 px dash with a 5 px gap, or null so the lines are solid.
        val dashEffect =
            if (solid) null as PathEffect? else PathEffect.dashPathEffect(floatArrayOf(10f, 5f))

        // Guides are drawn in list order, so later ones paint over earlier ones where they cross.
        // An empty list draws nothing.
        edges.forEach { edge ->
            val color = if (useFixedColor) Color(0xFFFFB66B) else when (edge.source) {
                // 2131099844 is the color resource id of the canvas edge guide
                SnapTarget.CANVAS_EDGE -> themeColor(2131099844)
                SnapTarget.STICKER_EDGE -> Color(0xFFFF6B6B)
                SnapTarget.STICKER_CENTER -> Color(0xFF6B6BFF)
                SnapTarget.CANVAS_CENTER -> Color(0xFFB66BFF)
                else -> Color(0xFFFF6B6B)
            }

            // Alpha smoothly attenuates based on the distance from alignment edge
            val proximityAlpha = 1f - (edge.distance / maxDistance)
            // Example: maxDistance 20 and distance 5 give 0.75. Distance 30 gives -0.5, which is
            // raised to minAlpha, so distant guides stay faint but visible.
            val alpha = MathUtils.clamp(proximityAlpha, minAlpha, 1f)
            val finalColor = color.copy(alpha = alpha)

            // Anchors with ordinals 0..2 get a vertical line, 3..5 a horizontal one
            when (edge.type.ordinal) {
                // Vertical guide at x = position, spanning the full height of size.
                0, 1, 2 -> {
                    drawScope.drawLine(
                        color = finalColor,
                        start = Offset(edge.position, 0f),
                        end = Offset(edge.position, size.height.toFloat()),
                        strokeWidth = 2f,
                        pathEffect = dashEffect
                    )
                }

                // Horizontal guide at y = position, spanning the full width of size.
                3, 4, 5 -> {
                    drawScope.drawLine(
                        color = finalColor,
                        start = Offset(0f, edge.position),
                        end = Offset(size.width.toFloat(), edge.position),
                        strokeWidth = 2f,
                        pathEffect = dashEffect
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
