/*
 * Resolves a Contour vertical anchor to the layout's toolbar top, wrapping the raw topOf value in
 * YInt.
 */
package com.lorrovik.solnoro.ui.checkin.view.item

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class ToolbarTopAnchor(
    val layout: CheckInHistoryLayout,
) : (LayoutContainer) -> YInt {
    override fun invoke(parent: LayoutContainer): YInt {
        return YInt(layout.topOf(layout.toolbar))
    }
}
