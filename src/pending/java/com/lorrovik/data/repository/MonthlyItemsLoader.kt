/*
 * Loads one month's reading contributions by counting daily activity between the month's bounds
 * and turning those counts into heatmap entries.
 */
package com.lorrovik.data.repository

import app.ui.util2.DateFormatter

/** 按月份起始时间加载该月的阅读活动。 */
internal class MonthlyItemsLoader(
    private val repository: CalendarRepository,
) {
    suspend operator fun invoke(monthStartMillis: Long): List<ReadCalendarBookContribution> {
        // Both bounds come from the same input, so any instant inside a month yields that month's
        // range.
        val startMillis = DateFormatter.startOfMonth(monthStartMillis)
        val endMillis = DateFormatter.endOfMonth(monthStartMillis)
        val days = repository.loadMonthCounts(startMillis, endMillis, emptyList())
        return repository.loadReadingHeatmap(days, null)
    }
}
