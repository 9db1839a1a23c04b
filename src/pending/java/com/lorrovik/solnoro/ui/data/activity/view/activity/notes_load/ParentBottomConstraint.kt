/*
 * Single shared constraint that returns, for any view, a bottom position obtained from a call on
 * its parent.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object ParentBottomConstraint : (LayoutContainer) -> YInt {
    override fun invoke(bottomTo: LayoutContainer) =
        bottomTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
