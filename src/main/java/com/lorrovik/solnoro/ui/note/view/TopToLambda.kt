/*
 * Supplies a Contour y position equal to the anchor parent's top edge.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object TopToLambda : (LayoutContainer) -> YInt {
    override fun invoke(anchor: LayoutContainer): YInt {
        return anchor.parent.top()
    }
}
