/*
 * Gives Contour a y position equal to the parent's bottom edge, for anchoring views there.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object DailyReadingBottomAnchor : Function1<LayoutContainer, YInt> {
  override fun invoke(receiver: LayoutContainer): YInt {
    return receiver.parent.bottom()
  }
}
