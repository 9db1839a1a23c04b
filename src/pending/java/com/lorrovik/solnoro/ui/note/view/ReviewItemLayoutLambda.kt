/*
 * Computes one vertical Contour coordinate for a ReviewItemView, chosen by the index fixed at
 * construction, and every branch returns a YInt. Indices 0 to 3 lay out the body from the parent's
 * top padding downward, and the rest centre tagsView or infoText in one row below bgView.
 */
package com.lorrovik.solnoro.ui.note.view

import android.support.v4.media.session.AppUtils
import android.widget.TextView
import com.lorrovik.common.widget.TagsView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import kotlin.math.max

class ReviewItemLayoutLambda(
  @JvmField val itemView: ReviewItemView,
  @JvmField val index: Int
) :
  (LayoutContainer) -> Any {
  override fun invoke(layoutContainer: LayoutContainer): Any {

    return when (index) {
      0 -> {
        //设置书评容器的高度
        val bottom = AppUtils.belowThreeViews(
          itemView,
          layoutContainer.parent.padding().top,
          itemView.titleView,
          itemView.contentView,
          itemView.topFriendsCircle
        ) + itemView.verticalPadding
        YInt(bottom)
      }
      1 -> {
        // 设置书评容器中标题的位置
        val top = layoutContainer.parent.padding().top + itemView.verticalPadding
        YInt(top)
      }
      2 -> {
        // 设置书评容器中内容的位置
        val top = AppUtils.belowView(
          itemView,
          layoutContainer.parent.padding().top,
          itemView.titleView
        ) + itemView.itemSpacing
        YInt(top)
      }
      3 -> {
        //设置内容下方视图的位置
        val top = AppUtils.belowTwoViews(
          itemView,
          layoutContainer.parent.padding().top,
          itemView.titleView,
          itemView.contentView
        ) + itemView.itemSpacing
        YInt(top)
      }
      4 -> {
        //设置标签位置
        val rowTop = itemView.bottomOf(itemView.bgView) + itemView.rowSpacing
        val tagsView: TagsView = itemView.tagsView
        // Row height is the taller of tagsView and infoText, not the three-view row of
        // RelevantItemLayoutLambda: with tags 30, info 20 and rowTop 200, tags top is 15 + 200 -
        // 15 = 200.
        val top = max(itemView.heightOf(tagsView), itemView.heightOf(itemView.infoText)) / 2 +
          rowTop - itemView.heightOf(tagsView) / 2
        YInt(top)
      }
      else -> {
        //设置相关信息的位置
        val rowTop = itemView.bottomOf(itemView.bgView) + itemView.rowSpacing
        val tagsHeight = itemView.heightOf(itemView.tagsView)
        val infoText: TextView = itemView.infoText
        // Any index other than 0 to 4 lands here; with the same numbers infoText gets 15 + 200 -
        // 10 = 205, so both views share the midline at 215.
        val top = max(tagsHeight, itemView.heightOf(infoText)) / 2 +
          rowTop - itemView.heightOf(infoText) / 2
        YInt(top)
      }
    }
  }
}
