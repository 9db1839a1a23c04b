package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class QuickLayoutItemTopConstraint(
    private val index: Int,
    private val items: QuickLayout.Items
) : (LayoutContainer) -> YInt {
    /**
     * With itemHeight 40 and a previous bottom of 100, a middle item's top is 140 and the last
     * item's top is 100.
     */
    override fun invoke(topTo: LayoutContainer) =
        when (index) {
            0 -> topTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            // Every item but the last one is placed an item height below the previous item.
            else -> items.bottomOf(items.itemViews[index - 1]) +
                    if (index != items.itemViews.size - 1) items.itemHeight else 0
        }
}
