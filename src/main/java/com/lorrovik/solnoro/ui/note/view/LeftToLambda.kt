/*
 * Supplies a Contour x position equal to the anchor parent's left edge.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

object LeftToLambda : (LayoutContainer) -> XInt {
    override fun invoke(anchor: LayoutContainer): XInt {
        return anchor.parent.left()
    }
}
