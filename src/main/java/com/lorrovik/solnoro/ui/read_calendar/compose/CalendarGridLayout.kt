/*
 * Places the measured cells two per row, left to right and then downward, offsetting each cell by
 * its size plus a gap on both axes.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.layout.Placeable

class CalendarGridLayout(
    val itemWidthPx: Int,
    val spacingPx: Int,
    val cellHeightPx: Int,
    val rowSpacingPx: Int,
    val placeables: ArrayList<Placeable>
) : ((Placeable.PlacementScope) -> Unit) {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Two cells per row
        placeables.forEachIndexed { index, placeable ->
            val row = index / 2
            val column = index % 2
            // Example: index 3 with width 100, spacing 8, height 50 and row gap 8 is placed at
            // (108, 58).
            with(p1) { placeable.placeRelative(
                (column * (itemWidthPx + spacingPx)), (row * (cellHeightPx + rowSpacingPx))
            ) }
        }
    }
}
