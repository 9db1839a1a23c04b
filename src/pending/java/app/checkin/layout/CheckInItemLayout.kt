/*
 * Computes one coordinate for a view of a check-in item, as a Contour position lambda, with the
 * index picking which coordinate. Each branch returns an XInt or a YInt built from the parent's
 * padding, the icon size constants and the measured sizes of the item's views. The weekday and
 * day-of-month views share one column, and the label, amount and time views share one row.
 */
package app.checkin.layout

import kg.LayoutDimens
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInItemView
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

/**
 * Position providers for the views of a [CheckInItemView]; [index] selects which
 * coordinate is computed, the result is an [XInt] or a [YInt].
 */
class CheckInItemLayout(val itemView: CheckInItemView, val index: Int) : (LayoutContainer) -> Any {

  override fun invoke(container: LayoutContainer): Any {
    with(itemView) {
      return when (index) {
        // Centers dayOfMonth in the column that is as wide as the wider of the two views; with
        // widths 40 and 20 and left 10, x = 20 + 10 − 10 = 20.
        0 -> {
          val left = container.parent.padding().left + LayoutDimens.ICON_HALF_SIZE
          XInt(maxWidthOf(weekdayView, dayOfMonth) / 2 + left - widthOf(dayOfMonth) / 2)
        }
        1 -> YInt(bottomOf(weekdayView))
        2 -> XInt(
          rightOfViews(container.parent.padding().left, weekdayView, dayOfMonth) +
              LayoutDimens.ICON_HALF_SIZE
        )
        3 -> YInt(
          getBottomOfViews(container.parent.padding().top, checkInLabel, amount, timeView) +
              LayoutDimens.ICON_HALF_SIZE + LayoutDimens.ICON_SIZE
        )
        4 -> {
          val right = rightOfViews(container.parent.padding().left, weekdayView, dayOfMonth)
          XInt(LayoutDimens.ICON_HALF_SIZE * 2 + right)
        }
        // Centers checkInLabel vertically in the row as tall as its tallest view; with heights 30
        // and 10 and top 50, y = 15 + 50 − 5 = 60.
        5 -> {
          val top = LayoutDimens.ICON_HALF_SIZE * 2 + container.parent.padding().top + LayoutDimens.ICON_SIZE
          YInt(maxHeightOf(checkInLabel, amount, timeView) / 2 + top - heightOf(checkInLabel) / 2)
        }
        6 -> XInt(rightOf(checkInLabel) + LayoutDimens.ICON_SIZE)
        7 -> {
          val top = LayoutDimens.ICON_HALF_SIZE * 2 + container.parent.padding().top + LayoutDimens.ICON_SIZE
          YInt(maxHeightOf(checkInLabel, amount, timeView) / 2 + top - heightOf(amount) / 2)
        }
        8 -> {
          val top = LayoutDimens.ICON_HALF_SIZE * 2 + container.parent.padding().top + LayoutDimens.ICON_SIZE
          YInt(maxHeightOf(checkInLabel, amount, timeView) / 2 + top - heightOf(timeView) / 2)
        }
        else -> {
          val left = container.parent.padding().left + LayoutDimens.ICON_HALF_SIZE
          XInt(maxWidthOf(weekdayView, dayOfMonth) / 2 + left - widthOf(weekdayView) / 2)
        }
      }
    }
  }

}
