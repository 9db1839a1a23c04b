/*
 * Applies a month change from the timeline: a new year/month pair is stored in the view model and
 * the fragment reloads, while an unchanged pair is ignored so no reload repeats.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics


/** Bound reference to [TimelineFragment]'s handleTimelineMonthChanged. */
class TimelineMonthChangedHandler(private val receiver: Any?) : Function2<Int, Int, kotlin.Unit> {
    override fun invoke(year: Int, month: Int) {
        val fragment = receiver as TimelineFragment
        if (fragment.viewModel.selectedYear.intValue == year && fragment.viewModel.selectedMonth.intValue == month) {
            return
        }
        fragment.viewModel.selectedYear.intValue = year
        fragment.viewModel.selectedMonth.intValue = month
        fragment.reloadHome()
    }
}
