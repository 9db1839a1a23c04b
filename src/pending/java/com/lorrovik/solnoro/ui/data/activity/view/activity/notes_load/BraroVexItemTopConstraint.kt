/*
 * Computes an item's top for a contour layout: index 0 is taken from a call on the parent, and
 * every later item starts at its predecessor's bottom.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class BraroVexItemTopConstraint(
    private val index: Int,
    private val items: BraroVexLayout.Items
) : (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) =
        when (index) {
            0 -> topTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            else -> items.bottomOf(items.itemViews[index - 1])
        }
}
