/*
 * Scales the graphics layer about its center by the value of scaleState divided by the
 * width-times-height product, so a 2×2 size with scale 1 gives 0.25 on both axes.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal class ScaleLayerBlock(
    private val width: Float,
    private val height: Float,
    private val scaleState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val product = width * height
        // Floors the product at 0.01 so a zero or negative size can't divide by zero; width 0
        // gives compensation 100.
        val area = if (product > 0.01f) product else 0.01f
        val scaleCompensation = 1f / area
        graphicsLayer.scaleX = scaleState.value * scaleCompensation
        graphicsLayer.scaleY = scaleState.value * scaleCompensation
        graphicsLayer.transformOrigin = TransformOrigin.Center
    }
}
