/*
 * Writes a scale and two offsets onto a graphics layer, choosing which setters receive which value
 * by the variant fixed at construction. The instance itself serves as the layer block and holds no
 * mutable state, so every invocation writes the same values.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * graphicsLayer 变换块，variant 决定把三个数值写入哪些图层属性。
 */
internal class GraphicsLayerTransform(
    private val scale: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val variant: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The scope is cast to Kkkkkkk_2 to reach these setters, so a scope of any other type
        // throws ClassCastException here.
        val layer = scope as androidx.compose.ui.graphics.Kkkkkkk_2
        when (variant) {
            // Variants 0 and 1 make identical calls: scale goes to two setters and the X offset is
            // negated, so an offsetX of 12f is written as -12f.
            0 -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwww(-offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(offsetY)
            }
            1 -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwww(-offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(offsetY)
            }
            // Variants 2 and 3 pass scale to one setter and the unnegated offsetX to two others.
            2 -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offsetY)
            }
            3 -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offsetY)
            }
            // Variant 4 and every other value, negatives included, pass each of the three values
            // unchanged to its own setter.
            4 -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwww(offsetY)
            }
            else -> {
                layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                layer.Wwwwwwwwwwwwwww(offsetX)
                layer.Wwwwwwwwwwwww(offsetY)
            }
        }
    }
}
