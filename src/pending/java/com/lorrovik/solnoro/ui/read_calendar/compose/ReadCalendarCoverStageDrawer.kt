/*
 * Draws a progress-driven decoration in the middle of the draw area: an outlined ring and a
 * smaller filled disc that share one radius, then six small dots whose spread, size and fade
 * follow a second progress window. Being a (DrawScope) -> Unit, it can be passed where a drawing
 * lambda is expected, and each call reads only its constructor values and the scope's size.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class ReadCalendarCoverStageDrawer(
    val progress: Float,
    val size: Float,
    val tintColor: Color,
    val baseColor: Color,
    val accentColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val center = Offset(x = drawScope.size.width / 2f, y = drawScope.size.height / 2f)
        val stackProgress = progressInRange(progress, 0.04f, 0.7f)
        val easedStackProgress = easeProgress(stackProgress)
        // The qualified this picks the drawer's size, not DrawScope's own size; it is read as dp,
        // converted to pixels and halved.
        val base = drawScope.run { this@ReadCalendarCoverStageDrawer.size.dp.toPx() } / 2f
        val radius = lerpFloat(
            drawScope.run { 2.dp.toPx() } + base,
            drawScope.run { 22.dp.toPx() },
            easedStackProgress,
        )
        // Clamped to 0..1, so a stackProgress of 0.25 gives 0.75 and the ring then draws at 0.26 ×
        // 0.75 = 0.195 alpha.
        val alpha = (1f - stackProgress).coerceIn(0f, 1f)
        drawScope.drawCircle(
            color = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0.26f * alpha,
                if (needsFallbackColor(tintColor)) {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                } else {
                    baseColor
                },
            ),
            radius = radius,
            center = center,
            style = Stroke(
                width = drawScope.run { 1.dp.toPx() },
            ),
        )
        // Filled disc at 62% of the ring radius, with a lower alpha factor than the ring.
        drawScope.drawCircle(
            color = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0.14f * alpha,
                accentColor,
            ),
            radius = radius * 0.62f,
            center = center,
        )
        val fanProgress = progressInRange(progress, 0.1f, 0.86f)
        val eased = easeProgress(fanProgress)
        // Dots fade by fanProgress, not by stackProgress.
        val fanAlpha = (1f - fanProgress).coerceIn(0f, 1f)
        // Same fallback test as the ring color, so the ring and the dots share a base color.
        val mini = if (needsFallbackColor(tintColor)) androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww else baseColor
        // Small dots spread around the center at fixed angles
        listOf(-150f, -105f, -54f, 18f, 74f, 136f).forEachIndexed { index, degrees ->
            val lateral = (index % 2) * drawScope.run { 0.6f.dp.toPx() } + base
            // Index % 3 cycles 6.5, 8.1 and 9.7 dp, scaled by eased; at eased 0 every dot sits at
            // lateral from the center.
            val outer = drawScope.run { (6.5f + (index % 3) * 1.6f).dp.toPx() } * eased
            val radians = (degrees / 180.0 * PI).toFloat()
            // Only outer is cut to 78% on y, which flattens the spread vertically.
            val miniCenter = center + Offset(
                x = (lateral + outer) * cos(radians),
                y = (lateral + outer * 0.78f) * sin(radians),
            )
            val miniRadius = lerpFloat(
                drawScope.run { 1.35f.dp.toPx() },
                drawScope.run { 0.45f.dp.toPx() },
                eased,
            )
            // Even indexes pass 0.18 and odd ones 0.38 along with mini and accentColor; alpha is
            // 78% of fanAlpha.
            drawScope.drawCircle(
                color = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    fanAlpha * 0.78f,
                    androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwww(
                        if (index % 2 == 0) 0.18f else 0.38f,
                        mini,
                        accentColor,
                    ),
                ),
                radius = miniRadius,
                center = miniCenter,
            )
        }
    }
}
