/*
 * Places coverView below bgView with a Spacing.GAP and centers it vertically in a row as tall as
 * the taller of coverView and ratingView.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing
import kotlin.math.max

class RelevantBookItemViewMaxHeightTopTo(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 封面View在背景View下方、封面与评分两者最大高度的行内垂直居中
   */
  private fun topTo(topTo: LayoutContainer): Int = with(relevantBookItemView) {
    var top = bgView.bottom().value + Spacing.GAP
    val maxHeight = max(
      coverView.height().value,
      ratingView.height().value
    )
    top += (maxHeight / 2)
    // For example, with bgView bottom 100, GAP 8, cover 60 and rating 20 the top is 108 + 30 - 30
    // = 108; with rating 80 it is 108 + 40 - 30 = 118.
    top -= (coverView.height().value / 2)
    top
  }

  override fun invoke(topTo: LayoutContainer): YInt {
    return YInt(topTo(topTo))
  }

}
