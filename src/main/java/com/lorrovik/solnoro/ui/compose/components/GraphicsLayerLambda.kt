/*
 * Sets up a graphics layer with a given opacity, the same scale on both axes, and a shape that
 * clips the layer. An instance is itself a function value, so it can be passed wherever a
 * GraphicsLayerScope block is expected.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class GraphicsLayerLambda(
    val alpha: Float,
    val scale: Float,
    val shape: Shape,
    val branch: Int,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Every branch value, including 0, sets the same five properties. The visible result
        // therefore depends only on alpha, scale and shape.
        when (branch) {
            0 -> {
                graphicsLayer.alpha = alpha
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                graphicsLayer.shape = shape
                // With clip set, content outside the shape is not drawn. Without it, the shape
                // alone would not trim the content.
                graphicsLayer.clip = true
            }

            else -> {
                graphicsLayer.alpha = alpha
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                graphicsLayer.shape = shape
                graphicsLayer.clip = true
            }
        }
    }
}
