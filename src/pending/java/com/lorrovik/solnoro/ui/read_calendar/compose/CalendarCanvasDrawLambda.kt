/*
 * Paints up to two rounded bars, each as tall as the canvas. Their widths come from two Dp values
 * clamped to the canvas width, and both share one corner radius from a third Dp value. The second
 * bar can get an extra brush layer over the same path, and every layer is drawn only when its
 * alpha is above 0.001.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws two rounded bars limited to the canvas width; the second one may get a brush overlay.
internal class CalendarCanvasDrawLambda(
    private val leftOffset: Dp,
    private val topOffset: Dp,
    private val rightOffset: Dp,
    private val strokeWidth: Float,
    private val strokeColor: Color,
    private val secondaryStrokeWidth: Float,
    private val secondaryColor: Color,
    private val brush: Brush?,
    private val alpha: Float,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val height = p1.size.height
        // Widths are clamped to 0..canvas width: a 120 px width on a 100 px canvas gives a 100 px
        // bar, and a negative width becomes 0, which skips that bar.
        val firstWidth = with(p1) { leftOffset.toPx() }.coerceIn(0.0f, p1.size.width)
        val secondWidth = with(p1) { topOffset.toPx() }.coerceIn(0.0f, p1.size.width)
        // The radius is not clamped here and goes to buildRoundedBarPath unchanged.
        val barRadius = with(p1) { rightOffset.toPx() }
        if (firstWidth > 0.0f && height > 0.0f) {
            val firstAlpha = strokeWidth
            // strokeWidth acts as this bar's alpha; a value at or below 0.001 draws nothing, and
            // any larger value is clamped to 0..1.
            if (firstAlpha > 0.001f) {
                p1.drawPath(buildRoundedBarPath(firstWidth, height, barRadius), strokeColor, firstAlpha.coerceIn(0.0f, 1.0f))
            }
        }
        if (secondWidth > 0.0f && height > 0.0f) {
            val secondAlpha = secondaryStrokeWidth
            if (secondAlpha > 0.001f) {
                // The path is built once and reused, so the brush layer covers exactly the same
                // shape as the color fill.
                val path = buildRoundedBarPath(secondWidth, height, barRadius)
                p1.drawPath(path, secondaryColor, secondAlpha.coerceIn(0.0f, 1.0f))
                // The overlay needs a brush and its own alpha above 0.001, and it is drawn only
                // when the second bar itself was drawn.
                if (brush != null && alpha > 0.001f) {
                    p1.drawPath(path, brush, alpha.coerceIn(0.0f, 1.0f))
                }
            }
        }
    }
}
