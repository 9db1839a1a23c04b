/*
 * Handles a picked month by moving the selection to that month's first day. It advances the view
 * model's index, stores the year, month and date, reloads and clears the calendar-callback
 * suppression.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.haibin.calendarview.Calendar
import dispatch.StringConcat

/** Bound reference to [TimelineFragment]'s handleTimelineMonthPicked. */
class TimelineMonthPickedHandler(private val receiver: Any?) : Function2<Int, Int, kotlin.Unit> {
    override fun invoke(year: Int, month: Int) {
        val fragment = receiver as TimelineFragment
        val currentDate = fragment.viewModel.getSelectedDate()
        // Only day 1 counts as already there, so with day 15 of the same month selected, the pick
        // still proceeds.
        if (currentDate.year == year && currentDate.month == month && currentDate.day == 1) {
            return
        }
        val target = Calendar()
        target.setYear(year)
        target.setMonth(month)
        target.setDay(1)
        fragment.viewModel.incrementIndex()
        fragment.viewModel.selectedYear.intValue = year
        fragment.viewModel.selectedMonth.intValue = month
        fragment.viewModel.setSelectedDate(target)
        val day = target.day
        val dayStr = if (day < 10) StringConcat.concat(day, "0") else day.toString()
        fragment.reloadHome()
        fragment.suppressCalendarCallback = false
    }
}
