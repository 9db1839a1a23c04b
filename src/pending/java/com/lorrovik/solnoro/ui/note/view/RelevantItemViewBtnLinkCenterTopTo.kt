/*
 * Places btnLink below bgView with a Spacing.GAP and centers it vertically in a row whose height
 * is what getMaxOfLayoutViews returns for btnLink, tagView and countView.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getMaxOfLayoutViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class RelevantItemViewBtnLinkCenterTopTo(
  private val relevantItemView: RelevantItemView,
) : (LayoutContainer) -> YInt {

  /**
   * btnLink在最大高度的行内垂直居中
   */
  private fun topTo(topTo: LayoutContainer): Int = with(relevantItemView) {
    var top = bgView.bottom().value + Spacing.GAP
    val maxHeight = getMaxOfLayoutViews(btnLink, tagView, countView)
    top += (maxHeight / 2)
    // Subtracting half of btnLink's own height turns the row midpoint into its top, so a row of 48
    // and a button of 32 give an offset of 24 - 16 = 8.
    top -= (btnLink.height().value / 2)
    top
  }

  override fun invoke(topTo: LayoutContainer): YInt {
    return YInt(topTo(topTo))
  }

}
