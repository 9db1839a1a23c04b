/*
 * Yields bgView's left edge as an x position, so a view using it lines up with that edge.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt

class LeftOfBgViewConstraint(private val view: RelevantItemView) : (LayoutContainer) -> XInt {
  override fun invoke(container: LayoutContainer): XInt {
    return with(view) { bgView.left() }
  }
}
