/*
 * Turns a DayActiveRepository's results into the shapes the statistics timeline uses. Each load
 * method passes its arguments through and converts the result into lists, a map or a calendar
 * range. The class keeps no state besides the repository, so its calls can come in any order.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.DayActiveRepository
import com.lorrovik.data.repository.HomeReadTime
import java.util.Calendar
import java.util.Date
import notes.model.ExportScope
import com.haibin.calendarview.Calendar as CalendarDate

/**
 * Each load method suspends on exactly one repository call.
 */
class StatisticsPresenter2(
    private val repository: DayActiveRepository,
) : StatisticsMarker {

    /** The repository this presenter reads, as the timeline's loader takes its application from it. */
    val databaseConfig: DayActiveRepository
        get() = repository

    internal suspend fun loadReadingStatistics(request: TimelineInitialLoadRequest): TimelineInitialData {
        // The selected date is rebuilt as a Date from its milliseconds.
        val timingInsightResult = repository.loadTimingInsight(
            Date(request.selectedDateMillis),
            request.category,
            request.timingInsightFilter,
            request.todayRange,
            request.time,
        )
        // The pair's first part becomes items and its second becomes itemInfo.
        return TimelineInitialData(
            items = timingInsightResult.first.toList(),
            itemInfo = timingInsightResult.second.toList(),
        )
    }

    suspend fun loadReadTimeByScale(
        startDateTimestamp: Long,
        endDateTimestamp: Long,
        selectType: Int,
        selectedExportScope: ExportScope,
    ): Map<String, CalendarDate> {
        return repository.loadReadTimeByScale(
            startDateTimestamp,
            endDateTimestamp,
            selectType,
            selectedExportScope,
        ).toMap()
    }

    suspend fun loadDateRange(timeModel: HomeReadTime): TimelineCalendarRange {
        val dateRange = repository.loadDateRange(timeModel)
        val startCalendar = dateRange.first
        val endCalendar = dateRange.second
        // Calendar.MONTH counts from zero, so adding one gives months 1 to 12; a start on 5 March
        // becomes (year, 3, 5).
        return TimelineCalendarRange(
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH) + 1,
            startCalendar.get(Calendar.DAY_OF_MONTH),
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH) + 1,
            endCalendar.get(Calendar.DAY_OF_MONTH),
        )
    }
}
