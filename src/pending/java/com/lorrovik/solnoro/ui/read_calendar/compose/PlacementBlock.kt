/*
 * Wraps a measured child in a placement lambda that puts it at the origin inside a graphics layer,
 * choosing the layer block from an integer mode.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.layout.Placeable
import com.lorrovik.solnoro.ui.compose.components.GraphicsLayerBlock

// Places the content at the origin; the mode selects which scaling layer block is used.
internal class PlacementBlock(
    private val placeable: Placeable,
    private val scale: Float,
    private val mode: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (mode) {
                // Each mode passes the same scale but a different second argument to
                // GraphicsLayerBlock: mode 0 gives 6, mode 1 gives 7, and any other mode gives 8.
                0 -> placeable.placeRelativeWithLayer(
                    x = 0,
                    y = 0,
                    layerBlock = GraphicsLayerBlock(scale, 6)
                )

                1 -> placeable.placeRelativeWithLayer(
                    x = 0,
                    y = 0,
                    layerBlock = GraphicsLayerBlock(scale, 7)
                )

                else -> placeable.placeRelativeWithLayer(
                    x = 0,
                    y = 0,
                    layerBlock = GraphicsLayerBlock(scale, 8)
                )
            }
        }
    }
}
