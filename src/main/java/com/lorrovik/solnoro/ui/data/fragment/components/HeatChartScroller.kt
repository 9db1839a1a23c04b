/*
 * Scrolls the heat chart so that a given month of a given year comes into view, running as a
 * Runnable against the fragment's chart view. It takes 31 December as the chart's right edge and
 * works out the earliest date that still fits in the visible week columns. If the month's first
 * day falls before that date, it scrolls by enough whole columns to reach it; otherwise it resets
 * the scroll to zero.
 */
package com.lorrovik.solnoro.ui.data.fragment.components

import java.util.Calendar
import kotlin.math.abs

class HeatChartScroller(
  private val fragment: HeatChartFragment,
  private val year: Int,
  private val month: Int?
) : Runnable {

  override fun run() {
    val chart = fragment.viewBinding.chartView
    // Throws NullPointerException when the scroller was built with a null month.
    val month = month!!
    // 当月查找到则滑动到指定的月份
    val columns = chart.weekColumns - 1
    // This calendar is read only for the weekday of 31 December: visibleDays is that weekday
    // (Sunday 1 to Saturday 7) plus 7 per remaining column, e.g. 10 columns and a Wednesday give 4
    // + 63 = 67.
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = Calendar.DECEMBER
    calendar[Calendar.DAY_OF_MONTH] = 31
    // 当前视图能容纳的天数
    val visibleDays = calendar[Calendar.DAY_OF_WEEK] + columns * 7
    //当年的最后一天
    val maxDataCalendar = Calendar.getInstance()
    maxDataCalendar[Calendar.YEAR] = year
    maxDataCalendar[Calendar.MONTH] = Calendar.DECEMBER
    maxDataCalendar[Calendar.DATE] = 31
    maxDataCalendar[Calendar.HOUR_OF_DAY] = 0
    maxDataCalendar[Calendar.MINUTE] = 0
    maxDataCalendar[Calendar.SECOND] = 0
    maxDataCalendar[Calendar.MILLISECOND] = 0

    //当前视图能容纳的最小时间
    val calendarMin = maxDataCalendar.clone() as Calendar
    calendarMin.add(Calendar.DAY_OF_YEAR, -visibleDays)
    calendarMin[Calendar.HOUR_OF_DAY] = 0
    calendarMin[Calendar.MINUTE] = 0
    calendarMin[Calendar.SECOND] = 0
    calendarMin[Calendar.MILLISECOND] = 0

    //指定月份的第一天
    val startCalendar = Calendar.getInstance()
    startCalendar[Calendar.YEAR] = year
    startCalendar[Calendar.MONTH] = month
    startCalendar[Calendar.DAY_OF_MONTH] = 1
    startCalendar[Calendar.HOUR_OF_DAY] = 0
    startCalendar[Calendar.MINUTE] = 0
    startCalendar[Calendar.SECOND] = 0
    startCalendar[Calendar.MILLISECOND] = 0

    val scrollX: Int
    if (startCalendar.time < calendarMin.time) {
      // 计算需要偏移的格子数
      val abs = abs(startCalendar.timeInMillis - calendarMin.timeInMillis)
      // Integer division drops partial days; a partial week is then rounded up, e.g. 10 days gives
      // 2 columns.
      val dayDiff = (abs / (1000 * 60 * 60 * 24)).toInt()
      // 正好整周
      scrollX = if (dayDiff % 7 == 0) {
        dayDiff / 7 * chart.cellWidth
      } else {
        (dayDiff / 7 + 1) * chart.cellWidth
      }
      // Zero duration and computeScrollOffset apply the offset at once, before the layout is
      // invalidated.
      chart.scroller.startScroll(0, 0, scrollX, 0, 0)
      chart.scroller.computeScrollOffset()
      chart.invalidateLayout()
      chart.postInvalidate()
    } else {
      chart.scroller.startScroll(0, 0, 0, 0, 0)
      chart.scroller.computeScrollOffset()
      chart.invalidateLayout()
      chart.postInvalidate()
    }

  }

}
