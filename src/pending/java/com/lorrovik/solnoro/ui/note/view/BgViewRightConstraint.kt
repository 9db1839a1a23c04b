/*
 * Yields the right edge of the given view's bgView as an x position, so a view using it shares
 * that edge.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class BgViewRightConstraint(private val view: RelevantItemView) : (LayoutContainer) -> XInt {
  override fun invoke(container: LayoutContainer): XInt {
    return with(view) { bgView.right() }
  }
}
