/*
 * Returns the anchor parent's right edge for use as a Contour horizontal position.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

object RightToLambda : (LayoutContainer) -> XInt {
    override fun invoke(anchor: LayoutContainer): XInt {
        val view = anchor.parent
        return view.right()
    }
}
