/*
 * Follows the same steps as TopAlignChainConstraint but with titleView alone. The result is
 * Spacing.ITEM_GAP below the bottom that getBottomOfViews reports for the title, starting from the
 * parent's top.
 */
package com.lorrovik.solnoro.ui.note.view

import android.view.View
import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class TopAlignParentSpacingConstraint(private val view: RelevantItemView) :
  (LayoutContainer) -> YInt {

  override fun invoke(container: LayoutContainer): YInt {
    return YInt(
        view.getBottomOfViews(
            preView = container.parent.top().value,
            view = *arrayOf<View>(view.titleView)
        ) + Spacing.ITEM_GAP
    )
  }
}
