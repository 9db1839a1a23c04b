/*
 * Gives a y position one Spacing.ITEM_GAP below the bottom that getBottomOfViews reports for
 * titleView, subtitleView and footerView.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getBottomOfViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class BottomToBgViewConstraint(private val view: RelevantItemView) : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    // The parent's top is passed as the starting value, and the gap is added to the plain Int
    // before it is wrapped.
    return YInt(
        view.getBottomOfViews(
            container.parent.top().value,
            view.titleView,
            view.subtitleView,
            view.footerView
        ) + Spacing.ITEM_GAP
    )
  }
}
