/*
 * In mode 0 it sets a graphics layer's alpha from values[index]; any other mode returns how far an
 * item kind's position in values is from index.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.model5.ItemKind
import kotlin.math.abs

private class GraphicsLayerAlphaFunction(
    private val index: Int,
    private val mode: Int,
    private val values: List<Any>
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (mode) {
            MODE_GRAPHICS_LAYER_ALPHA -> {
                val scope = value as GraphicsLayerScope
                // An out-of-range index falls back to 0f; a non-number entry throws.
                scope.alpha = (values.getOrElse(index) { 0f } as Number).toFloat()
                Unit
            }

            else -> {
                val kind = value as ItemKind
                // An absent kind makes indexOf return -1, so index 2 returns 3.
                abs(values.indexOf(kind) - index)
            }
        }
    }

    private companion object {
        const val MODE_GRAPHICS_LAYER_ALPHA = 0
    }
}
