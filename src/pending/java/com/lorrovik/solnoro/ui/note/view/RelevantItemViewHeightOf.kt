/*
 * Returns a fixed height as a Contour YInt from a dimen resource read through getDimenPx; it
 * ignores both the container and the stored RelevantItemView.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class RelevantItemViewHeightOf(
  private val relevantItemView: RelevantItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 高度取自固定的dimen资源
   */
  private fun heightOf(heightOf: LayoutContainer): Int {
    return getDimenPx(2131165652)
  }

  override fun invoke(heightOf: LayoutContainer): YInt {
    return YInt(heightOf(heightOf))
  }

}
