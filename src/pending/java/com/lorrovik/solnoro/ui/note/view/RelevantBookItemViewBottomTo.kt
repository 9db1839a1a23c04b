/*
 * Computes a bottom edge for a RelevantBookItemView child as a Contour function: it starts from
 * the parent's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() value, combines it with the bottoms of the
 * item's title, subtitle and tag views through getBottomOfViews, then adds Spacing.MARGIN.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class RelevantBookItemViewBottomTo(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 取标题布局到标签布局中最大的底部，再加上边距作为底部
   */
  private fun bottomTo(bottomTo: LayoutContainer): Int {
    var maxBottom = bottomTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value
    // The running value goes in as maxBottom, and the helper's result replaces it.
    maxBottom = relevantBookItemView.getBottomOfViews(
      maxBottom = maxBottom,
      relevantBookItemView.titleView, relevantBookItemView.subtitleView,
      relevantBookItemView.tagView, relevantBookItemView.tagView
    )
    return maxBottom + Spacing.MARGIN
  }

  /**
   * invoke makes the instance a (LayoutContainer) -> YInt, which Kotlin also accepts where a
   * LayoutContainer.() -> YInt is expected.
   */
  override fun invoke(bottomTo: LayoutContainer): YInt {
    return YInt(value = bottomTo(bottomTo))
  }

}
