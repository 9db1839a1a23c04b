/*
 * Assembles a statistics overview for a requested year, month or week. It resolves the time range,
 * loads the headline metrics, the read-status distribution and a reading-time trend, and maps them
 * into the web DTO. When a period was requested, it also loads the same metrics for the period of
 * the same kind just before it and attaches the differences. load drives every step and creates
 * the view model and repositories that it passes to each helper.
 */
package com.lorrovik.web.service

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.buildReadStatusPie
import com.lorrovik.web.dto.WebOverviewComparisonDeltaDto
import com.lorrovik.web.dto.WebOverviewComparisonDto
import com.lorrovik.web.dto.WebStatisticsOverviewDto
import com.lorrovik.web.dto.WebStatusDistributionItem
import com.lorrovik.web.dto.WebTrendItem
import app.ui.util2.DateFormatter
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * year, month and weekStart pick both the current range and the comparison range; a non-empty
 * weekStart must be an ISO date string because it is passed to LocalDate.parse.
 */
class StatisticsOverviewLoader(
    private val year: Int,
    private val month: Int,
    private val weekStart: String?
) {

    suspend fun load(): WebStatisticsOverviewDto {
        val statisticsViewModel = ReadStatisticsViewModel(StatisticsRepositoryProvider.getApplication(), null, null)
        val readRecordRepository = ReadTimeRecordRepository(StatisticsRepositoryProvider.getApplication())
        val bookRepository = BookRepository2(StatisticsRepositoryProvider.getApplication())
        // isAllTime is passed unchanged to every loader below, so all sections describe the same
        // window.
        val (startTime, endTime, isAllTime) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)

        val currentMetrics = StatisticsRepositoryProvider.loadOverviewMetrics(
            statisticsViewModel,
            readRecordRepository,
            bookRepository,
            startTime,
            endTime,
            isAllTime
        )
        val statusDistribution = loadStatusDistribution(statisticsViewModel, startTime, endTime, isAllTime)
        val (readTimeLabel, trendEntries) = loadTrendChart(statisticsViewModel, startTime, endTime, isAllTime)
        val trendItems = buildTrendItems(trendEntries)
        // The comparison range comes only from the constructor fields, not from the startTime and
        // endTime resolved above.
        val previousRange = buildComparisonRange()

        // Reading time, note count and finished-book count are narrowed with toInt, and the
        // comparison is built only when a previous range exists; otherwise the last field is null.
        return WebStatisticsOverviewDto(
            currentMetrics.totalReadingTime.toInt(),
            currentMetrics.readingDays,
            currentMetrics.noteCount.toInt(),
            currentMetrics.readDoneBookCount.toInt(),
            currentMetrics.totalWordCount,
            currentMetrics.purchaseBookCount,
            statusDistribution,
            trendItems,
            readTimeLabel,
            previousRange?.let { buildComparison(statisticsViewModel, readRecordRepository, bookRepository, currentMetrics, it) }
        )
    }

    private suspend fun loadStatusDistribution(
        readStatisticsViewModel: ReadStatisticsViewModel,
        startTime: Long,
        endTime: Long,
        isAllTime: Boolean
    ): List<WebStatusDistributionItem> {
        val pieEntries: List<PieEntry> = readStatisticsViewModel.buildReadStatusPie(startTime, endTime, isAllTime)
        return pieEntries.map { item ->
            // Pie labels look like "<status>(<count>..."
            val label = item.data as? String ?: ""
            // The lazy first group stops at the first "(" and the second group takes the digits
            // right after it, so "在读(12本)" gives "在读" and 12; a label with no parenthesis gives an
            // empty name, count 0 and status 0.
            val matchResult = Regex("""(.+?)\((\d+)""").find(label)
            val statusName = matchResult?.groupValues?.get(1).orEmpty()
            val count = matchResult?.groupValues?.get(2)?.toIntOrNull() ?: 0
            WebStatusDistributionItem(
                status = when (statusName) {
                    "想读" -> 1
                    "在读" -> 2
                    "读完" -> 3
                    "弃读" -> 4
                    "搁置" -> 5
                    else -> 0
                },
                label = statusName,
                count = count,
                ratio = item.value.toDouble()
            )
        }
    }

    private suspend fun loadTrendChart(
        readStatisticsViewModel: ReadStatisticsViewModel,
        startTime: Long,
        endTime: Long,
        isAllTime: Boolean
    ): Pair<String, List<Entry>> {
        val (readTimeLabel, rawEntries) = readStatisticsViewModel.loadReadTimeChart(startTime, endTime, isAllTime)

        // Entries are sorted by x so that trend points reach the client in ascending order.
        return readTimeLabel to rawEntries.sortedBy { it.x }
    }

    private fun buildTrendItems(entries: List<Entry>): List<WebTrendItem> {
        return entries.map { entry ->
            WebTrendItem(
                label = entry.x.toInt(),
                value = entry.y.toInt()
            )
        }
    }

    private suspend fun buildComparison(
        readStatisticsViewModel: ReadStatisticsViewModel,
        readTimeRecordRepository: ReadTimeRecordRepository,
        bookRepository: BookRepository2,
        currentMetrics: OverviewMetrics,
        previousRange: OverviewComparisonScope
    ): WebOverviewComparisonDto {
        // The previous range is always a bounded window, so isAllTime is false here.
        val previousMetrics = StatisticsRepositoryProvider.loadOverviewMetrics(
            readStatisticsViewModel,
            readTimeRecordRepository,
            bookRepository,
            previousRange.start,
            previousRange.end,
            false
        )
        // If every previous metric is zero, the earlier period counts as empty, so hasBaseline is
        // false and no delta is sent.
        val hasComparableRecords = previousMetrics.totalReadingTime > 0 ||
            previousMetrics.readingDays > 0 ||
            previousMetrics.noteCount > 0 ||
            previousMetrics.readDoneBookCount > 0 ||
            previousMetrics.totalWordCount > 0 ||
            previousMetrics.purchaseBookCount > 0

        return WebOverviewComparisonDto(
            mode = previousRange.mode.rawMode,
            label = previousRange.mode.label,
            hasBaseline = hasComparableRecords,
            delta = if (hasComparableRecords) {
                WebOverviewComparisonDeltaDto(
                    (currentMetrics.totalReadingTime - previousMetrics.totalReadingTime).toInt(),
                    currentMetrics.readingDays - previousMetrics.readingDays,
                    (currentMetrics.noteCount - previousMetrics.noteCount).toInt(),
                    (currentMetrics.readDoneBookCount - previousMetrics.readDoneBookCount).toInt(),
                    currentMetrics.totalWordCount - previousMetrics.totalWordCount,
                    currentMetrics.purchaseBookCount - previousMetrics.purchaseBookCount
                )
            } else {
                null
            }
        )
    }

    // The period of the same kind right before the requested one, or null when nothing was requested.
    private fun buildComparisonRange(): OverviewComparisonScope? {
        if (year == 0 && month == 0 && weekStart.isNullOrEmpty()) {
            return null
        }
        return when {
            // A week takes priority over month and year whenever weekStart is set.
            !weekStart.isNullOrEmpty() -> {
                val zoneId = ZoneId.systemDefault()
                // For a week starting on day D, the window runs from midnight of D minus 7 days to
                // one millisecond before midnight of D, in the system default zone.
                val previousWeekDate = LocalDate.parse(weekStart).minusDays(7)
                val previousStart = previousWeekDate
                    .atStartOfDay(zoneId)
                    .toInstant()
                    .toEpochMilli()
                val previousEnd = previousWeekDate
                    .plusDays(7)
                    .atStartOfDay(zoneId)
                    .toInstant()
                    .toEpochMilli() - 1
                OverviewComparisonScope(GrowthComparison.WEEK, previousStart, previousEnd)
            }
            month > 0 && year > 0 -> {
                // minusMonths crosses the year boundary, so month 1 of year Y compares against
                // December of Y minus 1.
                val previousMonthDate = LocalDate.of(year, month, 1).minusMonths(1)
                val monthRange = DateFormatter.monthRange(
                    previousMonthDate.year,
                    previousMonthDate.monthValue
                )
                OverviewComparisonScope(GrowthComparison.MONTH, monthRange.first, monthRange.second)
            }
            // A year with month 0 lands here, and the previous year must be at least 1; month set
            // without a year, or year 1 alone, falls through to null.
            year > 1 -> {
                val previousYear = year - 1
                // Calendar uses the default time zone, and the two instants cover 1 January
                // 00:00:00.000 through 31 December 23:59:59.999 inclusive.
                val yearStart = Calendar.getInstance().apply {
                    set(previousYear, Calendar.JANUARY, 1, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val yearEnd = Calendar.getInstance().apply {
                    set(previousYear, Calendar.DECEMBER, 31, 23, 59, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                OverviewComparisonScope(GrowthComparison.YEAR, yearStart, yearEnd)
            }
            else -> null
        }
    }
}
