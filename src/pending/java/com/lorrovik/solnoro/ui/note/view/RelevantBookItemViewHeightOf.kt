/*
 * Returns a fixed item height as a Contour YInt, read from a dimen resource through getDimenPx; it
 * looks at neither the container nor the stored view.
 */
package com.lorrovik.solnoro.ui.note.view

import com.lorrovik.solnoro.helper.ext.getDimenPx
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class RelevantBookItemViewHeightOf(
  private val relevantBookItemView: RelevantBookItemView,
) : (LayoutContainer) -> YInt {

  /**
   * 高度取自固定的dimen资源
   */
  private fun heightOf(heightOf: LayoutContainer): Int {
    return getDimenPx(2131165391)
  }

  override fun invoke(heightOf: LayoutContainer): YInt {
    return YInt(heightOf(heightOf))
  }

}
