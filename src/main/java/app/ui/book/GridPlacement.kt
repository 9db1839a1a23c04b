/*
 * Places children row by row in three columns, offset by a density-scaled margin plus one gap for
 * each column or row before them.
 */
package app.ui.book

import androidx.compose.ui.layout.Placeable

/**
 * item 的摆放位置
 */
fun GridPlacement(
    items: List<Placeable>,
    columnSize: Float,
    horizontalGapSize: Float,
    spacingSize: Float,
    rowSize:Float,
    verticalGapSize: Float,
    verticalPadding: Float
): Placeable.PlacementScope.() -> Unit = {
    items.forEachIndexed { index, placeable ->
        val column = index % 3
        // Index 5 maps to column 2 and row 1.
        val row = index / 3
        placeable.placeRelative(
            x = (columnSize * column + horizontalGapSize * density + spacingSize * density * column).toInt(),
            y = (rowSize * row + verticalGapSize * density + verticalPadding * density * row).toInt()
        )
    }
}
