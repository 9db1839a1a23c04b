/*
 * A graphics-layer block that requires the scope to be a Kkkkkkk_2, since the cast throws
 * otherwise, and passes it the stored offset and zIndex.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Kkkkkkk_2

class PlaceWithLayerBlock(val offset: Float, val zIndex: Int) : (GraphicsLayerScope) -> Unit {
  override fun invoke(scope: GraphicsLayerScope) {
    val layerScope = scope as Kkkkkkk_2
    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offset)
    layerScope.Wwwwwwwwwwwww(zIndex)
  }
}
