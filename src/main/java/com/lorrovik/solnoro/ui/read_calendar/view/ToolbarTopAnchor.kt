/*
 * Gives Contour the parent's top edge as a y position, rewrapping its raw value in a new YInt.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object ToolbarTopAnchor : Function1<LayoutContainer, YInt> {
  override fun invoke(receiver: LayoutContainer): YInt {
    return YInt(receiver.parent.top().value)
  }
}
