/*
 * Aligns a child's right edge with bgView's right edge, so the child ends exactly where the
 * background does, with no margin added.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class RelevantItemViewRightTo(
  private val relevantItemView: RelevantItemView,
) : (LayoutContainer) -> XInt {

  /**
   * 右边对齐背景View的右边
   */
  private fun rightTo(rightTo: LayoutContainer): Int = with(relevantItemView) {
    bgView.right().value
  }

  override fun invoke(rightTo: LayoutContainer): XInt {
    return XInt(rightTo(rightTo))
  }

}
