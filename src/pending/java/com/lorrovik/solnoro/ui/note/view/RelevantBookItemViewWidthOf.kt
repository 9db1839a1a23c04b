/*
 * Returns a fixed width as a Contour XInt from a dimen resource read through getDimenPx; it looks
 * at neither the container nor the stored view.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class RelevantBookItemViewWidthOf(
  private val relevantBookItemView: RelevantBookItemView
) : (LayoutContainer) -> XInt {

  /**
   * 宽度取自固定的dimen资源
   */
  private fun widthOf(widthOf: LayoutContainer): Int {
    return getDimenPx(2131165737)
  }

  override fun invoke(widthOf: LayoutContainer): XInt {
    return XInt(widthOf(widthOf))
  }

}
