/*
 * Gives Contour the bottom edge of the layout's toolbar as a y position, ignoring the receiver, so
 * views start below it.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class DailyReadingTopAnchor(private val layout: DailyReadingLayout) : Function1<LayoutContainer, YInt> {
  override fun invoke(receiver: LayoutContainer): YInt {
    // 以工具栏为锚点
    return with(layout) { toolbar.bottom() }
  }
}
