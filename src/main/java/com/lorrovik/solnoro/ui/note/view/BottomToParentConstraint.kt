package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object BottomToParentConstraint : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    // Stateless shared instance; yields the parent's bottom edge with no offset.
    return container.parent.bottom()
  }
}
