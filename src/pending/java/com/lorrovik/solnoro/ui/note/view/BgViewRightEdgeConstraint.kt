/*
 * Yields an x position one Spacing.ITEM_GAP to the left of tagView's left edge, which leaves that
 * gap before the tag.
 */
package com.lorrovik.solnoro.ui.note.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import dimens.Spacing

class BgViewRightEdgeConstraint(private val view: RelevantItemView) : (LayoutContainer) -> XInt {
  override fun invoke(container: LayoutContainer): XInt {
    return with(view) { tagView.left() } - Spacing.ITEM_GAP
  }
}
