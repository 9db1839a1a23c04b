/*
 * Handles a date tapped on the timeline calendar. It may skip the callback once, ignores the
 * already selected date, and otherwise advances the view model's index, stores the date and
 * reloads.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.haibin.calendarview.Calendar
import dispatch.StringConcat

/** Bound reference to [TimelineFragment]'s handleCalendarSelected. */
class CalendarSelectedHandler(private val receiver: Any?) : Function2<Calendar, Boolean, kotlin.Unit> {
    override fun invoke(calendar: Calendar, plusMonthFlag: Boolean) {
        val fragment = receiver as TimelineFragment
        // A pending suppression takes one callback without plusMonthFlag and clears itself, so the
        // next tap goes through.
        if (fragment.suppressCalendarCallback && !plusMonthFlag) {
            fragment.suppressCalendarCallback = false
            return
        }

        val previousSelectedDate = fragment.viewModel.getSelectedDate()
        // Dates are compared by their toString text, so tapping the selected day again neither
        // reloads nor bumps the index.
        if (previousSelectedDate.toString() == calendar.toString()) {
            return
        }

        if (previousSelectedDate.toString() != calendar.toString()) {
            fragment.viewModel.incrementIndex()
        }

        fragment.viewModel.setSelectedDate(calendar)
        val day = fragment.viewModel.getSelectedDate().day
        val dayStr = if (day < 10) StringConcat.concat(day, "0") else day.toString()
        fragment.reloadHome()
        fragment.suppressCalendarCallback = false
    }
}
