/*
 * Places a view's top at the bottom of the given layout's toolbar, as reported by that layout's
 * bottomOf, wrapped for Contour as a YInt.
 */
package com.lorrovik.solnoro.ui.time.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class ReadingToolbarTopOffset(
    private val layout: ReadingTimeRecordHistoryLayout
) : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(computeTopOffset(topTo))
    }

    fun computeTopOffset(topTo: LayoutContainer): Int {
        return layout.bottomOf(layout.toolbar)
    }
}
