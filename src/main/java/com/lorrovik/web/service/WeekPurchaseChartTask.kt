/*
 * Builds purchase-trend chart data for the web layer. With no week start, it loads one bar-chart
 * range for the given year and month and sums its points. With a week start, it queries each day
 * of that week on its own and assembles per-day amount and count series. Both paths return a
 * WebPurchaseChartDto tagged with the PURCHASE_TIME metric.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.web.dto.WebPurchaseChartDto
import com.lorrovik.web.dto.WebTrendItem

/**
 * 购书趋势图统计查询用例。
 */
internal class WeekPurchaseChartTask(
    private val weekStart: String?,
    private val year: Int,
    private val month: Int
) {
    suspend operator fun invoke(): WebPurchaseChartDto {
        val viewModel = ReadStatisticsViewModel(StatisticsRepositoryProvider.getApplication(), null, null)

        // A null or empty weekStart selects the year/month range; the else branch returns
        // directly, so the destructured triple only feeds the code after it.
        val (title, amountChartData, countChartData) = if (weekStart.isNullOrEmpty()) {
            val (start, end, byMonth) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
            viewModel.loadBarChartData(start, end, byMonth)
        } else {
            val totalAmountSeries = arrayListOf<WebTrendItem>()
            val totalCountSeries = arrayListOf<WebTrendItem>()
            var totalAmount = 0f
            var totalCount = 0
            // Each date is loaded as its own single-day range, and its point is found by matching
            // x to the day of month; a missing point counts as 0.
            StatisticsRepositoryProvider.getDatesOfWeek(weekStart).forEach {
                val (dailyStart, dailyEnd) = StatisticsRepositoryProvider.getDayRange(it)
                val (_, amountChartData, countChartData) = viewModel.loadBarChartData(dailyStart, dailyEnd, false)
                val dailyAmount = amountChartData.find { item -> item.x.toInt() == it.dayOfMonth }?.y ?: 0f
                val dailyCount = countChartData.find { item -> item.x.toInt() == it.dayOfMonth }?.y?.toInt() ?: 0
                totalAmount += dailyAmount
                totalCount += dailyCount
                // The series value truncates the amount to Int while totalAmount keeps the Float,
                // so 12.7 shows as 12 but adds 12.7 to the total.
                totalAmountSeries.add(WebTrendItem(it.dayOfMonth, dailyAmount.toInt()))
                totalCountSeries.add(WebTrendItem(it.dayOfMonth, dailyCount))
            }
            return WebPurchaseChartDto(
                unit = "日", totalMoney = totalAmount, totalCount = totalCount, items = totalAmountSeries,
                countItems = totalCountSeries, scope = ReadingMetric.PURCHASE_TIME.code,
                scopeLabel = ReadingMetric.PURCHASE_TIME.label
            )
        }

        // Amounts are summed as Double then narrowed to Float, while counts truncate each y to Int
        // before summing.
        val totalAmount = amountChartData.sumOf { it.y.toDouble() }.toFloat()
        val totalCount = countChartData.sumOf { it.y.toInt() }
        // Sorting by x puts the points in axis order before the coordinates are truncated to Int.
        val amountSeries = amountChartData.sortedBy { it.x }
            .map { data -> WebTrendItem(data.x.toInt(), data.y.toInt()) }
        val countSeries = countChartData.sortedBy { it.x }
            .map { data -> WebTrendItem(data.x.toInt(), data.y.toInt()) }
        return WebPurchaseChartDto(
            unit = title,
            totalMoney = totalAmount,
            totalCount = totalCount,
            items = amountSeries,
            countItems = countSeries,
            scope = ReadingMetric.PURCHASE_TIME.code,
            scopeLabel = ReadingMetric.PURCHASE_TIME.label
        )
    }
}
