/*
 * Jumps the statistics timeline back to today's date. It builds today from the device clock,
 * selects it in the view model and bumps the index, then reloads the home view only when the
 * selection or the shown year and month changed.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.haibin.calendarview.Calendar as CalendarDate
import java.util.Calendar

internal class HandleBackToTodayFunction(
    private val receiver: TimelineFragment,
) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            val today = Calendar.getInstance()
            val todayDate = CalendarDate().apply {
                year = today.get(Calendar.YEAR)
                // java.util.Calendar counts months from 0, so March (2) is stored here as 3.
                month = today.get(Calendar.MONTH) + 1
                day = today.get(Calendar.DAY_OF_MONTH)
            }
            // Reload unless today is already selected and its year and month are already shown
            val isReloadScene = !(viewModel.getSelectedDate() == todayDate &&
                viewModel.selectedYear.intValue == todayDate.year &&
                viewModel.selectedMonth.intValue == todayDate.month)
            // The reload check has to run before this line, because afterwards the selected date
            // always equals today.
            viewModel.setSelectedDate(todayDate)
            val day = viewModel.getSelectedDate().day.run { if (this < 10) "0$this" else toString() }
            viewModel.incrementIndex()
            if (isReloadScene) reloadHome()
        }
    }

}
