/*
 * Scales a state's number by the inverse of width times height, writes it to two graphics-layer
 * setters, then sets one layer property to a fixed constant.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.Oooooooooo_2

class ScaleGraphicsLayerBlock(
    val width: Float,
    val height: Float,
    val scale: Oooooooooo_2
) : (Any?) -> Any {

    override fun invoke(layerScope: Any?): Any {
        val graphicsLayer = layerScope as androidx.compose.ui.graphics.Kkkkkkkkkkkkk_2
        val area = width * height
        // Clamp tiny or invalid products so the inverse stays finite
        val inverseArea = 1.0F / (if (!(area > 0.01F)) 0.01F else area)
        // Example: width 2 and height 3 give inverse 1/6, so a state value of 3 yields 0.5; an
        // area of 0.005, zero, negative or NaN falls back to inverse 100.
        val scaleValue = (scale.value as Number).toFloat() * inverseArea
        graphicsLayer.Wwwwwwwwwwwwwwwwwww(scaleValue)
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwww((scale.value as Number).toFloat() * inverseArea)
        graphicsLayer.Sssssssss(androidx.compose.ui.graphics.Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        return Unit
    }
}
