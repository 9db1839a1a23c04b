/*
 * Computes one Contour coordinate for a RelevantItemView, chosen by the index fixed at
 * construction: 0 and 2 give an XInt right edge, the rest a YInt. Indices 4 to 7 stack the body
 * below the parent's top padding, while 1, 3 and any other index centre one view in a row under
 * bgView.
 */
package com.lorrovik.solnoro.ui.note.view

import android.support.v4.media.session.AppUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.lorrovik.common.widget.TagsView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

class RelevantItemLayoutLambda(
  @JvmField val itemView: RelevantItemView,
  @JvmField val index: Int
) :
  (LayoutContainer) -> Any {
  override fun invoke(layoutContainer: LayoutContainer): Any {

    return when (index) {
      0 -> {
        //右边缘与相关信息左侧保持间距
        val right = itemView.rightOf(itemView.infoText) - itemView.itemSpacing
        XInt(right)
      }
      1 -> {
        //设置点击链接的Button
        val rowTop = itemView.bottomOf(itemView.bgView) + itemView.rowSpacing
        val btnLink: AppCompatImageButton = itemView.btnLink
        // Centres btnLink in a row that starts at rowTop and is as tall as the maxHeightOf result:
        // rowTop 100, row 40 and button 20 give 20 + 100 - 10 = 110, so it spans 110 to 130, and
        // odd halves round down.
        val top = AppUtils.maxHeightOf(itemView, btnLink, itemView.infoText, itemView.tagsView) / 2 +
          rowTop - itemView.heightOf(btnLink) / 2
        YInt(top)
      }
      2 -> {
        //右边缘与 bgView 右侧对齐
        val right = itemView.right(itemView.bgView)
        XInt(right)
      }
      3 -> {
        //设置相关信息的位置
        val rowTop = itemView.bottomOf(itemView.bgView) + itemView.rowSpacing
        val btnLink: AppCompatImageButton = itemView.btnLink
        val infoText: TextView = itemView.infoText
        // Subtracting infoText's own half height puts it on the same midline as the button in
        // index 1.
        val top = AppUtils.maxHeightOf(itemView, btnLink, infoText, itemView.tagsView) / 2 +
          rowTop - itemView.heightOf(infoText) / 2
        YInt(top)
      }
      4 -> {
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
      5 -> {
        // 设置书评容器中的标题的位置
        val top = layoutContainer.parent.padding().top + itemView.verticalPadding
        YInt(top)
      }
      6 -> {
        // 设置书评容器中的内容的位置
        val top = AppUtils.belowView(
          itemView,
          layoutContainer.parent.padding().top,
          itemView.titleView
        ) + itemView.itemSpacing
        YInt(top)
      }
      7 -> {
        //设置内容下方视图的位置
        val top = AppUtils.belowTwoViews(
          itemView,
          layoutContainer.parent.padding().top,
          itemView.titleView,
          itemView.contentView
        ) + itemView.itemSpacing
        YInt(top)
      }
      else -> {
        //设置标签位置
        val rowTop = itemView.bottomOf(itemView.bgView) + itemView.rowSpacing
        val btnLink: AppCompatImageButton = itemView.btnLink
        val infoText: TextView = itemView.infoText
        val tagsView: TagsView = itemView.tagsView
        val top = AppUtils.maxHeightOf(itemView, btnLink, infoText, tagsView) / 2 +
          rowTop - itemView.heightOf(tagsView) / 2
        YInt(top)
      }
    }
  }
}
