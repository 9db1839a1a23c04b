/*
 * Resolves a Contour vertical anchor to the bottom of the container's parent.
 */
package com.lorrovik.solnoro.ui.checkin.view.item

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object ParentBottomAnchor : (LayoutContainer) -> YInt {
    override fun invoke(parent: LayoutContainer): YInt {
        return parent.parent.bottom()
    }
}
