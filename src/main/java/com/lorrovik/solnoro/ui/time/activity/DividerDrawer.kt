/*
 * Draws one timeline node as a DrawScope lambda: a vertical dashed line at x = lineColor, broken
 * around a dot centred 16dp from the top, with layered halo circles. drawBottom controls the
 * segment above the node and dashed controls the one below. The lower segment extends to the draw
 * area's height.
 */
package com.lorrovik.solnoro.ui.time.activity

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 左侧时间轴：绘制节点上下的虚线以及节点圆点
 */
class DividerDrawer(
    private val lineColor: Dp,
    private val drawBottom: Boolean,
    private val dividerColor: Color,
    private val dashed: Boolean,
    private val strokeWidth: Color
) : (DrawScope) -> Unit {
    /**
     * Every dp value is converted to pixels with the current density on each draw.
     */
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val lineX: Float = lineColor.toPx()
        val centerY: Float = 16.dp.toPx()
        val radius: Float = 5.5.dp.toPx()
        val dotRadius: Float = 2.8.dp.toPx()
        val glowRadius: Float = 7.5.dp.toPx()
        val gap: Float = 2.dp.toPx()
        // The dash intervals are in pixels, not dp: 9px drawn, then 8px skipped.
        val dashEffect = DashPathEffect(floatArrayOf(9.0f, 8.0f), 0.0f).toComposePathEffect()
        val lineWidth: Float = 0.8.dp.toPx()

        // 上下两段虚线在节点处各留出 radius + gap 的空隙
        if (drawBottom) {
            // At density 2, centerY is 32px, radius is 11px and gap is 4px, so this segment ends
            // at y=17 and the lower one starts at y=47.
            drawLine(
                dividerColor,
                Offset(lineX, 0f),
                Offset(lineX, centerY - radius - gap),
                strokeWidth = lineWidth,
                pathEffect = dashEffect
            )
        }

        if (dashed) {
            drawLine(
                dividerColor,
                Offset(lineX, centerY + radius + gap),
                Offset(lineX, size.height),
                strokeWidth = lineWidth,
                pathEffect = dashEffect
            )
        }

        val center = Offset(lineX, centerY)
        // The glow fades from strokeWidth at 10% alpha at the centre to transparent at glowRadius.
        val shear = listOf(strokeWidth.copy(alpha = 0.1f), Color.Transparent)
        // 节点外圈的光晕
        drawCircle(
            Brush.radialGradient(shear, center = center, radius = glowRadius),
            radius = glowRadius,
            center = center
        )
        // The circles are painted in order (glow, tinted disk, ring, core dot), and each one
        // covers the ones before it.
        drawCircle(strokeWidth.copy(alpha = 0.16f), radius, center)
        // The ring radius is reduced by half the stroke width because Stroke is centred on the
        // path. This places the ring's outer edge exactly at radius.
        drawCircle(
            strokeWidth.copy(alpha = 0.28f),
            radius - lineWidth / 2.0f,
            center,
            style = Stroke(width = lineWidth)
        )
        drawCircle(strokeWidth.copy(alpha = 0.88f), dotRadius, center)
    }
}
