/*
 * Gives titleView a top edge that centers it vertically in the row sized by the larger of its own
 * height and tagHeight, starting Spacing.MARGIN below the parent's top.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing
import kotlin.math.max

class RelevantBookItemViewMaxHeightCenterTopTo(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 标题布局在标题与标签两者最大高度的行内垂直居中
   */
  private fun topTo(topTo: LayoutContainer): Int = with(relevantBookItemView) {
    var top = topTo.parent.top().value + Spacing.MARGIN
    top += (max(titleView.height().value, tagHeight) / 2)
    // When the title is the taller view the two halves cancel, so with MARGIN 16, title 40 and tag
    // 24 the top is 16 + 20 - 20 = 16.
    top -= (titleView.height().value / 2)
    top
  }

  override fun invoke(topTo: LayoutContainer): YInt {
    return YInt(topTo(topTo))
  }

}
