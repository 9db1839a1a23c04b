/*
 * Anchors a view's bottom directly to its parent's bottom edge, with invoke wrapping the Int from
 * computeBottomOffset in a Contour YInt.
 */
package com.lorrovik.solnoro.ui.time.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class ParentBottomOffset : Function1<LayoutContainer, YInt> {
    override fun invoke(bottomTo: LayoutContainer): YInt {
        return YInt(computeBottomOffset(bottomTo))
    }

    fun computeBottomOffset(bottomTo: LayoutContainer): Int {
        val parentHeight = bottomTo.parent.bottom().value
        return parentHeight
    }
}
