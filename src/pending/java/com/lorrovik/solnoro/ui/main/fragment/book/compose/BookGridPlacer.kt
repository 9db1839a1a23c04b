/*
 * Places measured children in a grid. The first goes at the outer padding, the second to its
 * right, the third under the second, and every later one in a single row beneath. Dp gaps become
 * pixels through the given MeasureScope, and toInt truncates each coordinate. Absent children are
 * skipped, so an empty list places nothing.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class BookGridPlacer(
    private val thisLayout: MeasureScope,
    private val outerHorizontalSpace: Dp,
    private val outerVerticalSpace: Dp,
    private val placeables: List<Placeable>,
    private val bigItemWidth: Float,
    private val horizontalSpace: Dp,
    private val smallItemHeight: Float,
    private val verticalSpace: Dp,
    private val smallItemWidth: Float
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        var xPlacement = thisLayout.run { outerHorizontalSpace.toPx() }
        var yPlacement = thisLayout.run { outerVerticalSpace.toPx() }

        // 处理大条目
        placeables.firstOrNull()?.let {
            p1.placeRelative(it, xPlacement.toInt(), yPlacement.toInt())
        }

        // 处理第二个条目
        xPlacement += thisLayout.run { horizontalSpace.toPx() } + bigItemWidth
        placeables.getOrNull(1)?.let {
            p1.placeRelative(it, xPlacement.toInt(), yPlacement.toInt())
        }

        // 处理第三个条目
        yPlacement += thisLayout.run { verticalSpace.toPx() } + smallItemHeight
        placeables.getOrNull(2)?.let {
            p1.placeRelative(it, xPlacement.toInt(), yPlacement.toInt())
        }

        // 布局其余条目
        yPlacement += thisLayout.run { verticalSpace.toPx() } + smallItemHeight
        if (placeables.size > 3) {
            // Each tail item's x restarts from zero rather than from the second column: index 2
            // with width 100, an 8px gap and 16px padding lands at 2*100 + 2*8 + 16 = 232.
            placeables.subList(3, placeables.size).forEachIndexed { index, placeable ->
                xPlacement = index * smallItemWidth + index * thisLayout.run { horizontalSpace.toPx() }
                p1.placeRelative(placeable, (xPlacement + thisLayout.run { outerHorizontalSpace.toPx() }).toInt(), yPlacement.toInt())
            }
        }

    }

}
