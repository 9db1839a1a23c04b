/*
 * Builds read-calendar data for one month. The given time is snapped to the first day of its
 * month, and reads are counted twice, both skipping the excluded book ids: once across that month
 * and once across a range from ChapterUtils.getRecentMonthRange. Both count maps go to the
 * repository's month-event builder together with the activity, style, week mode and event-colour
 * flag.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarStyle
import app.calendar2.WeekMode
import app.ui.util2.DateFormatter
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class LoadMonthCalendarEvents(
    private val calendarRepository: CalendarRepository,
    private val excludedBookIds: Set<Long>,
    private val activity: FragmentActivity,
    private val profile: ReadCalendarStyle,
    private val renderMode: WeekMode,
    private val fetchEventColor: Boolean,
    private val monthStartMillis: Long,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): ReadCalendarMonthData {
        val calendar = Calendar.getInstance()
        // Snapping to the month start first means any time inside the month yields the same start
        // and end bounds.
        calendar.timeInMillis = DateFormatter.toStartOfMonth(monthStartMillis)
        val startDayMillis = DateFormatter.toStartOfMonth(calendar.timeInMillis)
        val endDayMillis = DateFormatter.toEndOfMonth(calendar.timeInMillis)
        // Both count queries use the same excludedBookIds, so the two maps cover the same set of
        // books.
        val readCountMap = calendarRepository.countReadsBetween(
            startMillis = startDayMillis,
            endMillis = endDayMillis,
            excludedBookIds = excludedBookIds
        )
        val currentMonthRange = ChapterUtils.getRecentMonthRange(startDayMillis)
        val currentMonthReadCountMap = calendarRepository.countReadsBetween(
            startMillis = currentMonthRange.start,
            endMillis = currentMonthRange.end,
            excludedBookIds = excludedBookIds
        )
        return calendarRepository.buildMonthEvents(
            activity = activity,
            startDayMills = startDayMillis,
            readCountMap = readCountMap,
            currentMonthReadCountMap = currentMonthReadCountMap,
            profile = profile,
            renderMode = renderMode,
            fetchEventColor = fetchEventColor
        )
    }
}
