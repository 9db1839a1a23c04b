/*
 * Does the same row math as the btnLink helper but for tagView: bgView's bottom plus Spacing.GAP
 * plus half the row height, minus half of tagView's height.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getMaxOfLayoutViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class RelevantItemViewCenterTopTo(
  private val relevantItemView: RelevantItemView,
) : (LayoutContainer) -> YInt {

  /**
   * RelevantItemView标签布局在最大高度的行内垂直居中
   */
  private fun topTo(topTo: LayoutContainer): Int = with(relevantItemView) {
    var top = bgView.bottom().value + Spacing.GAP
    val maxHeight = getMaxOfLayoutViews(btnLink, tagView, countView)
    top += ((maxHeight) / 2)
    // Both helpers measure the same three views, so tagView and btnLink share one midpoint; a row
    // of 48 and a tag of 20 give an offset of 24 - 10 = 14.
    top -= (tagView.height().value / 2)
    top
  }

  override fun invoke(topTo: LayoutContainer): YInt {
    return YInt(topTo(topTo))
  }

}
