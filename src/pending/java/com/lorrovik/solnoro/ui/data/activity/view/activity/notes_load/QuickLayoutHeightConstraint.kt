/*
 * Fixes a view's height to the item height held by the shared QuickLayout items, read on each
 * call.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class QuickLayoutHeightConstraint(
    private val items: QuickLayout.Items
) : (LayoutContainer) -> YInt {
    override fun invoke(heightOf: LayoutContainer) =
        YInt(items.itemHeight)
}
