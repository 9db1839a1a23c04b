/*
 * Draw callback in which the meaning of size and color depends on mode. Mode 0 draws the content
 * and then a stroked border inside the bounds. Mode 1 fills an inset rounded rectangle and never
 * draws content. Other modes draw the content scaled about a pivot. Mode 0 and the default branch
 * cast the scope to ContentDrawScope, so they only work where the scope really is one.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.Dp

class CanvasDrawLambda(val size: Float, val mode: Int, val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> {  // 内容外描边
                val s = scope as ContentDrawScope
                s.drawContent()
                // A stroke is centred on its path, so the rectangle is moved in by half the width
                // and shrunk by the full width. For 100x40 with size 4, the rectangle is at (2,2)
                // and 96x36, and its outer edge meets the bounds.
                val halfStroke = size / 2
                val strokeTopLeft = Offset(halfStroke, halfStroke)
                val strokeSize = Size(s.size.width - size, s.size.height - size)
                s.drawRect(
                    color = Color(color.toULong()),
                    topLeft = strokeTopLeft,
                    size = strokeSize,
                    style = Stroke(width = size)
                )
            }

            1 -> {  // 圆角矩形
                val s = scope
                // One pixel is removed and the shape starts at 0.5, leaving it half a pixel inside
                // each edge. The coercion stops the size going negative.
                val width = (s.size.width - 1f).coerceAtLeast(0f)
                val height = (s.size.height - 1f).coerceAtLeast(0f)
                val rectSize = Size(width, height)
                if (rectSize.minDimension > 0f) {
                    val radiusDp = Dp(size)
                    // Here size is read as dp and converted with the scope's density.
                    var radius = with(s) { radiusDp.toPx() }
                    val maxRadius = rectSize.minDimension / 2f
                    // The radius is capped at half the shorter side. A 20x10 rectangle with an 8px
                    // radius draws with 5px.
                    if (radius > maxRadius) {
                        radius = maxRadius
                    }
                    s.drawRoundRect(
                        color = Color(color.toULong()),
                        topLeft = Offset(0.5f, 0.5f),
                        size = rectSize,
                        cornerRadius = CornerRadius(radius, radius)
                    )
                }
            }

            else -> {  // 绕变换原点缩放内容
                val s = scope as ContentDrawScope
                // 此处 color 保存的是 TransformOrigin 的打包值
                val pivotFractionX = Float.fromBits((color shr 32).toInt())
                val pivotFractionY = Float.fromBits((color and 0xffffffffL).toInt())
                val pivot = Offset(s.size.width * pivotFractionX, s.size.height * pivotFractionY)
                // Here size is the uniform scale factor for both axes.
                s.scale(size, size, pivot) {
                    s.drawContent()
                }
            }
        }
    }

}
