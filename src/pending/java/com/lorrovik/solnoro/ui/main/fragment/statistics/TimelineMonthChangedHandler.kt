package com.lorrovik.solnoro.ui.main.fragment.statistics

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [TimelineFragment]'s handleTimelineMonthChanged. */
class TimelineMonthChangedHandler(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    TimelineFragment::class.java,
    "handleTimelineMonthChanged",
    "handleTimelineMonthChanged(II)V",
    0,
), Function2<Int, Int, kotlin.Unit> {
    /**
     * Changes only year and month. The selected date is left as it is.
     */
    override fun invoke(year: Int, month: Int) {
        val fragment = receiver as TimelineFragment
        // Same year and month as already selected: no reload.
        if (fragment.viewModel.selectedYear.intValue == year && fragment.viewModel.selectedMonth.intValue == month) {
            return
        }
        fragment.viewModel.selectedYear.intValue = year
        fragment.viewModel.selectedMonth.intValue = month
        fragment.reloadHome()
    }
}
