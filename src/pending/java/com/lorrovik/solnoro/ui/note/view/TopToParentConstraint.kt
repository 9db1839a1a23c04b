/*
 * Yields a y position one Spacing.ITEM_GAP below the parent's top edge, whatever container it is
 * given.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

object TopToParentConstraint : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    return container.parent.top() + Spacing.ITEM_GAP
  }
}
