/*
 * A stateless singleton that sets a child's left edge Spacing.MARGIN in from the parent's left, so
 * every caller shares one instance.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import dimens.Spacing

object RelevantBookItemViewLeftToMargin : (LayoutContainer) -> XInt {

  /**
   * 左边距父布局左边留出边距
   */
  private fun leftTo(leftTo: LayoutContainer): Int {
    return leftTo.parent.left().value + Spacing.MARGIN
  }

  override fun invoke(leftTo: LayoutContainer): XInt {
    return XInt(leftTo(leftTo))
  }

}
