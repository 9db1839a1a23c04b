/*
 * Holds one scale value as a reusable graphics-layer block. When invoked, it passes that same
 * value to two setters on the GraphicsLayerScope and sets a third property from a value built from
 * two zeros.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerScale(val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.Wwwwwwwwwwwwwwwwwww(scale)
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwww(scale)
        graphicsLayer.QQO(Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f, 0f))
    }
}
