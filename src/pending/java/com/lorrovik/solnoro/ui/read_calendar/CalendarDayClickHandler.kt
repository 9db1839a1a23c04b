/*
 * Handles a tap on a calendar day, guided by the selector and by the display mode in the UI state
 * snapshot it was built with. In activity-event mode, both selectors send the day's timestamp to
 * the view model's event handler. Otherwise the date is selected, and then selector 0 opens the
 * daily reading screen with the day's book ids. Any other selector shows a toast that holds the
 * formatted date instead.
 */
package com.lorrovik.solnoro.ui.read_calendar

import app.calendar2.ChartType
import app.calendar2.ReadCalendarDayData
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarDayClickHandler(
    val viewModel: ReadCalendarUiState,
    val activity: ReadCalendarActivity,
    val selector: Int
) : (ReadCalendarDayData) -> Unit {
    override fun invoke(day: ReadCalendarDayData) {
        when (selector) {
            0 -> {
                val clickedDate = day.date
                if (viewModel.displayMode == ChartType.ACTIVITY_EVENT) {
                    activity.viewModel.onEventClick(clickedDate.time)
                } else {
                    activity.viewModel.selectDate(clickedDate.time)
                    DailyReadingActivity.start(
                        activity,
                        day.books.map { it.bookId }.toLongArray(),
                        clickedDate.time
                    )
                }
            }

            else ->
                if (viewModel.displayMode == ChartType.ACTIVITY_EVENT) {
                    activity.viewModel.onEventClick(day.date.time)
                } else {
                    activity.viewModel.selectDate(day.date.time)
                    val dateText = try {
                        // If formatting fails, the tip falls back to an empty date text.
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.date)
                    } catch (e: Exception) {
                        ""
                    }
                    activity.showToast(
                        activity.getString(R.string.read_calendar_care_tip, dateText),
                    )
                }
        }
    }
}
