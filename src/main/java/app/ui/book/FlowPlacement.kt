/*
 * Places the flow layout's children: the first at the top-left margin, the second and third
 * stacked in the right column, and later ones along the bottom row. Dp gaps are scaled by density,
 * and the other offsets are already pixels.
 */
package app.ui.book

import androidx.compose.ui.layout.Placeable

/**
 * item 的摆放位置
 */
fun FlowPlacement(
    horizontalGap: Float,
    verticalGap: Float,
    items: List<Placeable>,
    rowGap: Float,
    columnGap: Float,
    topOffset: Float,
    leftOffset: Float,
    lastSpacing: Float
): Placeable.PlacementScope.() -> Unit = {
    items.firstOrNull()?.placeRelative(x = (horizontalGap * density).toInt(), y = (verticalGap * density).toInt())
    items.getOrNull(1)?.placeRelative(
        x = (columnGap * density + rowGap + horizontalGap * density).toInt(),
        y = (verticalGap * density).toInt(),
    )
    items.getOrNull(2)?.placeRelative(
        x = (columnGap * density + rowGap + horizontalGap * density).toInt(),
        y = (leftOffset * density + topOffset + verticalGap * density).toInt()
    )
    val offsetY =
        leftOffset * density + topOffset + (leftOffset * density + topOffset + verticalGap * density)
    if (items.size > 3) {
        // offsetY is the top margin plus two rows and two row gaps, so the fourth child takes
        // column 0 and the fifth sits at margin + column + gap.
        items.subList(3, items.size).forEachIndexed { index, placeable ->
            placeable.placeRelative(
                x = (horizontalGap * density + (lastSpacing * index + columnGap * density * index)).toInt(),
                y = offsetY.toInt()
            )
        }
    }
}
