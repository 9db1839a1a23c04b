/*
 * Anchors a view's top to the parent's top edge, with invoke boxing computeTopOffset's Int as a
 * Contour YInt.
 */
package com.lorrovik.solnoro.ui.time.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.Function1

class ParentTopOffset : Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        return YInt(computeTopOffset(topTo))
    }

    fun computeTopOffset(topTo: LayoutContainer): Int {
        return topTo.parent.top().value
    }
}
