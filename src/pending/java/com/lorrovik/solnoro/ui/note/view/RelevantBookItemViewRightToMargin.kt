/*
 * A singleton that sets a child's right edge Spacing.MARGIN in from the parent's right, using the
 * same inset as the left-margin object.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import dimens.Spacing

object RelevantBookItemViewRightToMargin : (LayoutContainer) -> XInt {

  /**
   * 右边距父布局右边留出边距
   */
  private fun rightTo(rightTo: LayoutContainer): Int {
    return rightTo.parent.right().value - Spacing.MARGIN
  }

  override fun invoke(rightTo: LayoutContainer): XInt {
    return XInt(rightTo(rightTo))
  }

}
