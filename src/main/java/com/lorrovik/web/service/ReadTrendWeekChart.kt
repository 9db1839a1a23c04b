/*
 * Builds read-time chart data in one of two ways. Without weekStart, it returns one chart over the
 * year/month range. With weekStart, it queries each day of the week separately and adds up the
 * daily totals.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.barChartDataContinuation
import com.lorrovik.web.dto.WebChartDataDto
import com.lorrovik.web.dto.WebTrendItem

class ReadTrendWeekChart(private val weekStart: String?, private val year: Int, private val month: Int) : IService {

    override suspend fun invoke(): WebChartDataDto {
        val app = StatisticsRepositoryProvider.getApplication()
        val vm = ReadStatisticsViewModel(app, null, null)
        if (weekStart.isNullOrEmpty()) {
            val (s, e, isMonth) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
            val (name, total, list) = vm.barChartDataContinuation(s, e, isMonth)
            // Items ascend by x; both x and y are truncated to Int.
            val items = list.sortedBy { it.x }.map {
                WebTrendItem(label = it.x.toInt(), value = it.y.toInt())
            }
            return WebChartDataDto(
                unit = name,
                total = StatisticsRepositoryProvider.formatWordCount(total),
                items = items,
                scope = ReadingMetric.READ_DONE_TIME.code,
                scopeLabel = ReadingMetric.READ_DONE_TIME.label,
            )
        }
        // One trend item per day of the week, summing the totals of all days
        val dates = StatisticsRepositoryProvider.getDatesOfWeek(weekStart)
        // Each day's total is added inside the map, which runs fully before the return, so the sum
        // is complete when it is formatted.
        var sum = 0L
        val items = dates.map { d ->
            val (ds, de) = StatisticsRepositoryProvider.getDayRange(d)
            val (_, total, entries) = vm.barChartDataContinuation(ds, de, false)
            sum += total
            // For a date on the 14th, the value comes from the entry whose x is 14, or 0 if there
            // is none.
            val y = entries.find { it.x.toInt() == d.dayOfMonth }?.y?.toInt() ?: 0
            // Items follow the order of dates, so a week crossing a month end is labelled, for
            // example, 30, 31, 1.
            WebTrendItem(label = d.dayOfMonth, value = y)
        }
        return WebChartDataDto(
            unit = "日",
            total = StatisticsRepositoryProvider.formatWordCount(sum),
            items = items,
            scope = ReadingMetric.READ_DONE_TIME.code,
            scopeLabel = ReadingMetric.READ_DONE_TIME.label,
        )
    }
}
