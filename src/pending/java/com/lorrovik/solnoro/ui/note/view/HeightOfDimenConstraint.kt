/*
 * Returns a fixed y value from the same resource id that BgViewWidthConstraint reads, so both give
 * the same pixel value.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class HeightOfDimenConstraint(private val view: RelevantItemView) : (LayoutContainer) -> YInt {
  override fun invoke(container: LayoutContainer): YInt {
    return YInt(getDimenPx(2131165652))
  }
}
