/*
 * Supplies the parent's right edge, with no offset, as an x position for a Contour layout.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

object ParentRightConstraint : (LayoutContainer) -> XInt {
  override fun invoke(container: LayoutContainer): XInt {
    return container.parent.right()
  }
}
