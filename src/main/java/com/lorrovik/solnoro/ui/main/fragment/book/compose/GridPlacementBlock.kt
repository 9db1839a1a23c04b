/*
 * Places measured items on a grid with a fixed number of columns, where every cell has the same
 * size and is set off by outer margins and inner gaps. It runs inside the measure scope, so the Dp
 * spacing is converted to pixels at the current density.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

internal class GridPlacementBlock(
    private val placeables: List<Placeable>,
    private val columns: Int,
    private val itemWidth: Float,
    private val layout: MeasureScope,
    private val outerHorizontalSpace: Dp,
    private val horizontalSpace: Dp,
    private val itemHeight: Float,
    private val outerVerticalSpace: Dp,
    private val verticalSpace: Dp,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        layout.run {
            // Items fill the grid row by row, `columns` per row.
            placeables.forEachIndexed { index, placeable ->
                val column = (index % columns).toFloat()
                val row = (index / columns).toFloat()
                // For example, with columns = 3, index 4 lands in column 1, row 1. With itemWidth
                // 100, an outer gap of 16px and a gap of 8px, x = 16 + 100 + 8 = 124. Both
                // coordinates are truncated to Int.
                val x = outerHorizontalSpace.toPx() + itemWidth * column + horizontalSpace.toPx() * column
                val y = outerVerticalSpace.toPx() + itemHeight * row + verticalSpace.toPx() * row
                with(scope) {
                    placeable.place(x.toInt(), y.toInt())
                }
            }
        }
    }
}
