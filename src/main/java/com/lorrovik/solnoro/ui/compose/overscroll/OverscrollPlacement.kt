/*
 * Places the wrapped content shifted back along the scroll axis by the effect's current offset,
 * limited to between zero and maxOffset, and leaves the cross axis at zero.
 */
package com.lorrovik.solnoro.ui.compose.overscroll

import androidx.compose.ui.layout.Placeable

internal class OverscrollPlacement(
    private val offsetState: StretchOverscrollEffect,
    private val maxOffset: Int,
    private val isVertical: Boolean,
    private val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layout: Placeable.PlacementScope) {
        val clampedOffset = offsetState.offset.intValue.coerceAtLeast(0)
        val boundedMaxOffset = maxOffset.coerceAtLeast(0)
        // For example, offset 30 with max 20 gives -20, and a negative offset gives 0.
        val position = (-clampedOffset.coerceAtMost(boundedMaxOffset))
        with(layout) {
            placeable.place(
                x = if (isVertical) 0 else position,
                y = if (isVertical) position else 0,
            )
        }
    }
}
