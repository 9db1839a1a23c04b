/*
 * Gives timeView's top in a row that starts Spacing.ROW_GAP below bgView. The row height comes
 * from getMaxOfLayoutViews over btnLink, tagView and timeView.
 */
package com.lorrovik.solnoro.ui.note.view

import android.view.View
import com.lorrovik.solnoro.helper.ext.getMaxOfLayoutViews
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import dimens.Spacing

class TopAlignBgViewConstraint(private val view: RelevantItemView) : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    // Centres timeView vertically in the row below bgView
    return with(view) {
      // For example, a row height of 40 and a timeView height of 16 put timeView's top 12 below
      // the start of the row.
      bgView.bottom() + Spacing.ROW_GAP +
          view.getMaxOfLayoutViews(max = arrayOf<View>(btnLink, tagView, timeView)) / 2 -
          timeView.height() / 2
    }
  }
}
