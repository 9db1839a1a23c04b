/*
 * A single function object acts as one of two lambdas, chosen by the constructor that built it.
 * With kind 0 it turns a pointer offset into a pair of translation targets and passes them to a
 * callback. With kind 1 it draws a native path with two paints and then draws the content. The
 * four object slots and two float slots are shared, and their meaning depends on kind, so invoke
 * casts them back to the types its constructor stored.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.Path as ComposePath

/**
 * Holds the captured values of two lambdas: [kind] 0 handles an offset callback,
 * 1 draws a path with two paints and then the content.
 */
class PathContentDrawer : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val firstValue: Float
    @JvmField val secondValue: Float
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        viewportWidth: Float,
        viewportHeight: Float,
        onTransform: ((Float, Float) -> Unit)?,
        fallback: (Float, Float) -> Unit,
        sizeState: MutableState<*>,
        zoom: MutableState<*>
    ) {
        // Kind 0 stores onTransform, which may be null, and fallback, which invoke calls only when
        // onTransform is null.
        kind = 0
        firstValue = viewportWidth
        secondValue = viewportHeight
        first = onTransform
        second = fallback
        third = sizeState
        fourth = zoom
    }

    /**
     * Kind 1 stores the clip, the native path and both paints; strokeWidth goes into the second
     * float slot.
     */
    constructor(
        alpha: Float,
        clip: ComposePath,
        path: Path,
        fillPaint: Paint,
        strokePaint: Paint,
        strokeWidth: Float
    ) {
        kind = 1
        firstValue = alpha
        first = clip
        second = path
        third = fillPaint
        fourth = strokePaint
        secondValue = strokeWidth
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onTransform = first as ((Float, Float) -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val fallback = second as (Float, Float) -> Unit
                val sizeState = third as MutableState<*>
                val zoom = fourth as MutableState<*>
                val position = arg as Offset
                // Nothing is sent unless the upper 32 bits of the packed size are positive.
                if ((MosaicSizes.packedSize(sizeState) shr 32).toInt() > 0) {
                    val width = firstValue
                    // This check keeps the viewport width from being a divisor when it is zero.
                    if (width > 0f) {
                        // The unit is pixels per viewport unit. For example, a measured width of
                        // 1000 and a viewport width of 500 give a unit of 2, so an offset x of 400
                        // becomes 200.
                        val unit = (sizeState.value as IntSize).width / width
                        val x = position.x / unit
                        val y = position.y / unit
                        val visibleWidth = width / (zoom.value as Number).toFloat()
                        val zoomValue = (zoom.value as Number).toFloat()
                        val visibleHeight = secondValue / zoomValue
                        // The value is the point minus half the visible span, negated and then
                        // scaled by zoom. With zoom 2, width 500 and x 200, the visible width is
                        // 250 and targetX is 2 * -(200 - 125) = -150.
                        val targetX = (zoom.value as Number).toFloat() * -(x - visibleWidth / 2)
                        val targetY = (zoom.value as Number).toFloat() * -(y - visibleHeight / 2)
                        (onTransform ?: fallback).invoke(targetX, targetY)
                    }
                }
            }
            else -> {
                val clip = first as ComposePath
                val path = second as Path
                val fillPaint = third as Paint
                val strokePaint = fourth as Paint
                val drawScope = arg as ContentDrawScope
                val alpha = firstValue
                val strokeWidth = secondValue
                // When alpha is below 1, both path draws are clipped to clip. When alpha is 1 or
                // more, they draw unclipped.
                if (alpha < 1f) {
                    drawScope.clipPath(clip) {
                        val canvas = drawContext.canvas.nativeCanvas
                        // The fill paint is drawn with 0f before the stroke paint is drawn with
                        // strokeWidth, in both branches.
                        Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(canvas, path, fillPaint, 0f)
                        Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(canvas, path, strokePaint, strokeWidth)
                    }
                } else {
                    val canvas = drawScope.drawContext.canvas.nativeCanvas
                    Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(canvas, path, fillPaint, 0f)
                    Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(canvas, path, strokePaint, strokeWidth)
                }
                // Content is drawn after the path in both branches, so it lies above the path
                // drawing.
                drawScope.drawContent()
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
