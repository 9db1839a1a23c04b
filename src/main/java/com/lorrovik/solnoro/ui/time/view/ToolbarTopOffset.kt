/*
 * Gives Contour a top anchor equal to the bottom of the layout's toolbar, so views placed with it
 * start where the toolbar ends.
 */
package com.lorrovik.solnoro.ui.time.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class ToolbarTopOffset(
    private val layout: ReadingTimeRecordHistoryLayout
) : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(computeTopOffset(topTo))
    }

    fun computeTopOffset(topTo: LayoutContainer): Int {
        return layout.bottomOf(layout.toolbar)
    }
}
