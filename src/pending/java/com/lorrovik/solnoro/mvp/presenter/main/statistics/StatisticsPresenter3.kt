/*
 * Builds the data for a reading-statistics screen: a list of summary figures for a date scope, and
 * a heat chart whose year and highlighted month come from that scope and a selected date. Both
 * queries go through one repository built from the constructor arguments. Dates are read in the
 * home read time's zone, or the system default when it is null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.App
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.ReadStatisticsViewModel
import kotlinx.coroutines.ensureActive
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.coroutineContext

/**
 * 顶部统计区与热力图区的数据编排。
 */
class StatisticsPresenter3(
    private val app: App,
    private val homeReadTime: HomeReadTime?,
    reading: Boolean?
) : StatisticsContract.Presenter {

    private val statisticsRepository = ReadStatisticsViewModel(app, homeReadTime, reading)

    /**
     * The result order is fixed: total reading time, read days, notes, words, books, live books.
     * Callers must read it by position. Each ensureActive between calls throws
     * CancellationException if the coroutine was cancelled, so no later query runs.
     */
    override suspend fun queryAnnualStatistics(scope: StatisticsDateScope): List<Any> {
        val statistics = mutableListOf<Any>()
        statistics.add(statisticsRepository.totalReadingTimeDay(scope.startTime, scope.endTime, scope.isAll))
        coroutineContext.ensureActive()
        statistics.add(statisticsRepository.haveReadDays(scope.startTime, scope.endTime, scope.isAll))
        coroutineContext.ensureActive()
        statistics.add(statisticsRepository.noteCount(scope.startTime, scope.endTime, scope.isAll))
        coroutineContext.ensureActive()
        statistics.add(statisticsRepository.wordCount(scope.startTime, scope.endTime, scope.isAll))
        coroutineContext.ensureActive()
        statistics.add(statisticsRepository.bookCount(scope.startTime, scope.endTime, scope.isAll))
        coroutineContext.ensureActive()
        statistics.add(statisticsRepository.liveBookCount(scope.startTime, scope.endTime, scope.isAll))
        return statistics.toList()
    }

    override suspend fun queryStatistics(
        scope: StatisticsDateScope,
        filterType: Int,
        selectedDate: Long
    ): StatisticsHeatChart {
        // All three Calendars use this zone, so year and month come out the same way for the scope
        // and the selected date.
        val zoneId = homeReadTime?.zoneId ?: ZoneId.systemDefault()
        val selectedDateTime = Calendar.getInstance(TimeZone.getTimeZone(zoneId)).apply {
            timeInMillis = selectedDate
        }
        val scopeStartTime = Calendar.getInstance(TimeZone.getTimeZone(zoneId)).apply {
            timeInMillis = scope.startTime
        }
        val scopeEndTime = Calendar.getInstance(TimeZone.getTimeZone(zoneId)).apply {
            timeInMillis = scope.endTime
        }

        // An all-time scope has no year, so it uses year 0 and no highlighted month.
        val heatChartDisplay = if (scope.isAll) {
            StatisticsHeatChartDisplay(0, null, true)
        } else {
            val year = scopeStartTime.get(Calendar.YEAR)
            // Calendar months are zero-based. For example, take a January–December 2024 scope with
            // a selected date in March 2024: this gives 2. A one-month scope, or a selected date
            // in another year, gives the scope's start month.
            val month = scopeStartTime.get(Calendar.MONTH).let { startMonth ->
                val endMonth = scopeEndTime.get(Calendar.MONTH)
                val isCurrentYear = year == selectedDateTime.get(Calendar.YEAR)
                if (isCurrentYear && startMonth != endMonth) {
                    selectedDateTime.get(Calendar.MONTH)
                } else {
                    startMonth
                }
            }
            StatisticsHeatChartDisplay(year, month, false)
        }

        // Filter types 1, 2 and 4 pick monthly or weekly series. Any other value gives daily
        // reading time. The result is split into three parts.
        val (labels, dataValues, weekLabels) = when (filterType) {
            1 -> statisticsRepository.totalReadingDayForEveryMonth(heatChartDisplay.year)
            2 -> statisticsRepository.readDaysForEveryMonth(heatChartDisplay.year)
            4 -> statisticsRepository.haveReadDaysForEveryWeek(heatChartDisplay.year)
            else -> statisticsRepository.totalReadingTimeForEveryDay(heatChartDisplay.year)
        }
        return StatisticsHeatChart(
            labels = labels,
            dataValues = dataValues,
            weekLabels = weekLabels,
            selectedMonth = heatChartDisplay.month,
            isAll = heatChartDisplay.isAll,
        )
    }
}
