/*
 * Puts the left edge just right of titleView, at titleView's right plus a gap from a dimen
 * resource read through getDimenPx.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class RelevantBookItemViewLeftTo(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> XInt {

  /**
   * 左边位于标题布局右边再加上间距处
   */
  private fun leftTo(leftTo: LayoutContainer): Int = with(relevantBookItemView) {
    // Because this reads titleView.right(), a wider title pushes this edge further right.
    titleView.right().value + getDimenPx(2131165381)
  }

  override fun invoke(leftTo: LayoutContainer): XInt {
    return XInt(leftTo(leftTo))
  }

}
