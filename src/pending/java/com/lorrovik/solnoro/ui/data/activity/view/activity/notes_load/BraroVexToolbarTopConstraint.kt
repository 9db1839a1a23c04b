/*
 * Places a view's top at the toolbar's bottom in the given layout, wrapping that position as a
 * YInt.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class BraroVexToolbarTopConstraint(
    private val layout: BraroVexLayout
) : (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) =
        YInt(layout.bottomOf(layout.toolbar))
}
