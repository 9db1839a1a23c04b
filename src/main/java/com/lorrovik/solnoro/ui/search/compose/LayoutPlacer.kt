/*
 * Places a row of measured children and then a footer, and is used as the placement step of a
 * layout. Each child sits at its x from positions and is centred vertically. The footer is centred
 * horizontally on anchorX and raised bottomPadding above the bottom edge.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

internal class LayoutPlacer(
    private val placeables: ArrayList<Placeable>,
    private val footer: Placeable,
    private val anchorX: Float,
    private val containerHeight: Int,
    private val bottomPadding: Int,
    private val positions: List<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            val x = positions[index]
            val y = (containerHeight - placeable.height) / 2
            with(scope) { placeable.place(x, y) }
        }
        // The footer is centred on anchorX and kept from going above the top edge
        footer.let { placeable ->
            val x = (anchorX - placeable.width / 2f).roundToInt()
            val y = (containerHeight - placeable.height - bottomPadding).let { if (it < 0) 0 else it }
            with(scope) { placeable.place(x, y) }
        }
    }
}
