/*
 * Builds the daily trend chart payload for the web view from reading statistics. Without a week
 * start it loads one time range in a single chart load. With a week start it loads each date of
 * the week separately and sums the counts. Both branches label the result with the
 * NOTE_CREATED_TIME metric, and all loading runs on Dispatchers.IO.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.ReadingChartContinuation
import com.lorrovik.web.dto.WebChartDataDto
import com.lorrovik.web.dto.WebTrendItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DailyTrendChartData(
    private val weekStart: String?,
    private val year: Int,
    private val month: Int,
) {
    suspend operator fun invoke(): WebChartDataDto {
        val vm = ReadStatisticsViewModel(StatisticsRepositoryProvider.application, null, null)
        return if (weekStart.isNullOrEmpty()) {
            // weekStart is null or empty in this branch, so the range comes from year and month
            // alone.
            val (start, end, hasTime) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
            // Points are sorted by x below because the load's order is not relied on.
            val (title, totalCount, chartEntries) = withContext(Dispatchers.IO) { ReadingChartContinuation(vm, start, end, hasTime)() }
            WebChartDataDto(
                title,
                "${totalCount}\u6761",
                chartEntries.sortedBy { it.x }.map { WebTrendItem(it.x.toInt(), it.y.toInt()) },
                ReadingMetric.NOTE_CREATED_TIME.code,
                ReadingMetric.NOTE_CREATED_TIME.label,
            )
        } else {
            // One item per day of the week, each loaded for its own day range
            var totalCount = 0
            val entries = ArrayList<WebTrendItem>()
            StatisticsRepositoryProvider.getDatesOfWeek(weekStart).forEach { date ->
                val (start, end) = StatisticsRepositoryProvider.getDayRange(date)
                // Each per-day load passes hasTime as false; its title is discarded because the
                // week chart uses a fixed one.
                val (_, count, chartEntries) = withContext(Dispatchers.IO) { ReadingChartContinuation(vm, start, end, false)() }
                totalCount += count
                // Picks the point whose truncated x equals this date's day of month. If none
                // matches, the value is 0, so each date still yields exactly one item.
                val value = chartEntries.firstOrNull { it.x.toInt() == date.dayOfMonth }?.y?.toInt() ?: 0
                entries.add(WebTrendItem(date.dayOfMonth, value))
            }
            WebChartDataDto(
                "\u65e5",
                "${totalCount}\u6761",
                entries,
                ReadingMetric.NOTE_CREATED_TIME.code,
                ReadingMetric.NOTE_CREATED_TIME.label,
            )
        }
    }
}
