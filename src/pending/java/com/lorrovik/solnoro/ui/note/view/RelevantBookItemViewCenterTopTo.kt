/*
 * Gives the tag view a top edge that centers it vertically in a row as tall as the larger of
 * titleView's height and tagHeight, starting Spacing.MARGIN below the parent's top.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing
import kotlin.math.max

class RelevantBookItemViewCenterTopTo(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 标签布局在标题与标签两者最大高度的行内垂直居中
   */
  private fun topTo(topTo: LayoutContainer): Int = with(relevantBookItemView) {
    var top = topTo.parent.top().value + Spacing.MARGIN
    top += (max(titleView.height().value, tagHeight) / 2)
    // For example, with parent top 0, MARGIN 16, title 40 and tagHeight 24, the top is 0 + 16 + 20
    // - 12 = 24, and integer division drops odd half-pixels.
    top -= (tagHeight / 2)
    top
  }

  override fun invoke(topTo: LayoutContainer): YInt {
    return YInt(topTo(topTo))
  }

}
