/*
 * Gives a y position Spacing.ITEM_GAP below the bottom that getBottomOfViews reports for titleView
 * and subtitleView, starting from the parent's top. Unlike BottomToBgViewConstraint, it leaves out
 * footerView.
 */
package com.lorrovik.solnoro.ui.note.view

import android.view.View
import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class TopAlignChainConstraint(private val view: RelevantItemView) : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    return YInt(
        view.getBottomOfViews(
            preView = container.parent.top().value,
            view = *arrayOf<View>(view.titleView, view.subtitleView)
        ) + Spacing.ITEM_GAP
    )
  }
}
