/*
 * Acts as a one-argument callback whose behavior is picked by a fixed index: indices 0–3 and any
 * unlisted index store a Float, 5 and 6 decode one from packed values, and 4 reads it to transform
 * a graphics layer. Instances sharing one float state link writers to the layer reader.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.lorrovik.solnoro.ui.LayoutGeometry.PackedBitsHolder
import geometry.PackedOffset

class OverscrollLayerUpdater(
    private val overscroll: MutableFloatState,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A wrong argument type for the chosen index throws ClassCastException.
        when (index) {
            0 -> overscroll.floatValue = p1 as Float
            1 -> {
                val v = p1 as Float
                overscroll.floatValue = v
            }

            2 -> {
                val value = p1 as Float
                overscroll.floatValue = value
            }

            3 -> {
                overscroll.floatValue = p1 as Float
            }

            4 -> {
                val l = p1 as GraphicsLayerScope
                val pull = overscroll.floatValue
                // With pull 1, scaleX becomes 0.65, scaleY 0.98, and translationX 8% of the layer
                // width.
                l.scaleX = 1f - pull * 0.35f
                l.translationX = l.size.width * 0.08f * pull
                l.scaleY = 1f - pull * 0.02f
                // The layer shifts diagonally by equal amounts on both axes.
                l.translationY = l.translationX
            }

            5 -> {
                // Upper 32 bits of the packed value, taken as an integer
                val packed = p1 as PackedOffset
                // Converted numerically, not as bits: an upper word of 3 stores 3.0.
                overscroll.floatValue = (packed.packedValue shr 32).toInt().toFloat()
            }

            6 -> {
                // Lower 32 bits of the packed value hold the float's bits
                val holder = p1 as PackedBitsHolder
                // Unlike index 5, the bits are reinterpreted rather than converted.
                overscroll.floatValue = Float.fromBits(holder.packedValue.toInt())
            }

            else -> {
                overscroll.floatValue = p1 as Float
            }
        }
    }
}
