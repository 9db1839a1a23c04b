/*
 * Gives btnLink's top so that its middle sits halfway down a row that starts Spacing.ROW_GAP below
 * bgView.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class CenterVerticalConstraint(private val view: RelevantItemView) : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    // Centres btnLink vertically in the row below bgView
    return with(view) {
      // The row height is the taller of btnLink and tagView. For example, btnLink 24 and tagView
      // 40 put btnLink's top at bgView bottom + ROW_GAP + 20 - 12.
      bgView.bottom() + Spacing.ROW_GAP + maxOf(btnLink.height().value, tagView.height().value) / 2 -
          btnLink.height() / 2
    }
  }
}
