/*
 * Returns a fixed x value, in pixels from a dimension resource read through getDimenPx, that does
 * not change with the container's layout.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class BgViewWidthConstraint(private val view: RelevantItemView) : (LayoutContainer) -> XInt {
  override fun invoke(container: LayoutContainer): XInt {
    return XInt(getDimenPx(2131165652))
  }
}
