/*
 * Draws a ring shaped by brush around a composable, in one of two ways chosen by mode. Mode 0
 * draws the content first, then strokes a thin outline over it; any other mode only fills the
 * outline with a blurred paint. The instance is invoked as a one-argument draw callback, so the
 * argument must be a ContentDrawScope for mode 0 and a DrawScope otherwise. Both branches shrink
 * the size handed to createOutline, shift the native canvas by the inset, draw according to the
 * outline kind and then restore the canvas.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class CelebrationGlowDrawer(
    private val progress: Float,
    private val brush: Shape,
    private val color: Color,
    private val ringWidth: Float,
    private val mode: Int, // 0: thin outline drawn over the content, otherwise: blurred shadow drawn behind it
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val contentScope = p1 as ContentDrawScope
                contentScope.drawContent()

                // Stroke width is the reciprocal of progress, floored at progress 1: progress 4
                // gives 0.25 px, and any progress below 1 gives 1 px.
                val dWidth = (if (progress < 1f) 1f else progress).let { 1f / it }
                // Half the stroke is the translation used below, so a stroke centred on the
                // outline stays inside the bounds.
                val paramSize = dWidth / 2f

                // Shrinking by one stroke width, plus the half-width shift, keeps both edges of
                // the stroke on the canvas, and the floor of 1 keeps the outline non-empty on tiny
                // layouts.
                val width = (contentScope.size.width - dWidth).coerceAtLeast(1f)
                val height = (contentScope.size.height - dWidth).coerceAtLeast(1f)
                val generatedSize = Size(width, height)

                val layoutDirection = contentScope.layoutDirection
                val createOutline = brush.createOutline(generatedSize, layoutDirection, contentScope)

                // ringWidth scales the color's own alpha
                val alpha = (ringWidth.coerceIn(0f, 1f) * color.alpha).coerceIn(0f, 1f)

                val paint = Paint(1).apply {
                    setColor(this@CelebrationGlowDrawer.color.copy(alpha = alpha).toArgb())
                    setStyle(Paint.Style.STROKE)
                    setStrokeWidth(dWidth)
                    setStrokeJoin(Paint.Join.ROUND)
                    setStrokeCap(Paint.Cap.ROUND)
                    setDither(true)
                }

                val nativeCanvas: Canvas = contentScope.drawContext.canvas.nativeCanvas
                // Saving first lets restoreToCount undo the translation, so later drawing is not
                // offset.
                val saveCount = nativeCanvas.save()
                nativeCanvas.translate(paramSize, paramSize)

                when (createOutline) {
                    is Outline.Rectangle -> {
                        nativeCanvas.drawRect(0f, 0f, width, height, paint)
                    }
                    is Outline.Rounded -> {
                        // A rounded outline goes through a Path so each corner keeps its own
                        // radii.
                        val path = Path()
                        path.addRoundRect(createOutline.roundRect)
                        nativeCanvas.drawPath(path.asAndroidPath(), paint)
                    }
                    is Outline.Generic -> {
                        nativeCanvas.drawPath(createOutline.path.asAndroidPath(), paint)
                    }
                }
                nativeCanvas.restoreToCount(saveCount)
            }
            else -> {
                val drawScope = p1 as DrawScope
                // Here progress is read as dp and used as an inset on every side: 4 dp at density
                // 2 gives 8 px off each edge and 16 px off each dimension.
                val widthMinusRadius = with(drawScope) { Dp(progress).toPx() }

                val width = (drawScope.size.width - 2f * widthMinusRadius).coerceAtLeast(1f)
                val height = (drawScope.size.height - 2f * widthMinusRadius).coerceAtLeast(1f)
                val genSize = Size(width, height)

                val layoutDirection = drawScope.layoutDirection
                val createOutline = brush.createOutline(genSize, layoutDirection, drawScope)

                val paint = Paint(1).apply {
                    setColor(this@CelebrationGlowDrawer.color.toArgb())
                    setStyle(Paint.Style.FILL)
                    // ringWidth, in dp, becomes the blur radius, and BlurMaskFilter needs a radius
                    // above zero.
                    setMaskFilter(BlurMaskFilter(with(drawScope) { Dp(ringWidth).toPx() }, BlurMaskFilter.Blur.NORMAL))
                }

                val nativeCanvas: Canvas = drawScope.drawContext.canvas.nativeCanvas
                val saveCount = nativeCanvas.save()
                nativeCanvas.translate(widthMinusRadius, widthMinusRadius)

                when (createOutline) {
                    is Outline.Rectangle -> {
                        nativeCanvas.drawRect(0f, 0f, width, height, paint)
                    }
                    is Outline.Rounded -> {
                        val path = Path()
                        path.addRoundRect(createOutline.roundRect)
                        nativeCanvas.drawPath(path.asAndroidPath(), paint)
                    }
                    is Outline.Generic -> {
                        nativeCanvas.drawPath(createOutline.path.asAndroidPath(), paint)
                    }
                }
                nativeCanvas.restoreToCount(saveCount)
            }
        }
    }
}
