/*
 * Positions a view directly under a given item view, reading that item's bottom from the items
 * object on each call.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class QuickLayoutItemViewTopConstraint(
    private val items: QuickLayout.Items,
    private val itemView: View
) : (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) =
        items.bottomOf(itemView)
}
