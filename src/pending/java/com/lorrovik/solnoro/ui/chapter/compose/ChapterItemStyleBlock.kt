/*
 * Applies one float, read from a Compose State, to a receiver, and the integer kind decides what
 * is set. Kinds 0, 6 and 8 pass the same value to two GraphicsLayerScope setters. Kind 1 stores it
 * in semantics under ChapterComposables.ExpandArrowRotationKey. Every other kind passes it to a
 * single layer setter. Implementing Function1 lets an instance stand where a lambda over that
 * receiver is expected.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class ChapterItemStyleBlock(
    private val kind: Int,
    private val state: androidx.compose.runtime.State<*>
) : Function1<Any?, Unit> {

    /**
     * The receiver must match the kind: kind 1 needs a SemanticsPropertyReceiver, and every other
     * kind needs a GraphicsLayerScope, or the cast throws. The state is read on each call, so its
     * newest value is used.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val graphicsLayer = value as GraphicsLayerScope
                // Both setters get the same float; for example, 0.5 goes to each.
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            1 -> {
                val semantics = value as SemanticsPropertyReceiver
                semantics[ChapterComposables.ExpandArrowRotationKey] =
                    (state.value as Number).toFloat()
            }

            2 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            // Kinds 3, 4, 5 and 7 and the else branch all call this same setter, so they behave
            // the same.
            3 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            4 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            5 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            6 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            7 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            8 -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }

            else -> {
                val graphicsLayer = value as GraphicsLayerScope
                graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((state.value as Number).toFloat())
            }
        }
    }
}
