/*
 * Computes the year's first and last millisecond in the default time zone and aggregates over that
 * range. It then hands the result, with the month starts from listMonthStarts, to the repository's
 * heatmap load.
 */
package com.lorrovik.data.repository

import app.ui.util2.normalizeNow
import java.util.Calendar

internal class YearHeatmapQuery(
    private val year: Int,
    private val repository: CalendarRepository,
    private val lockedBeforeMonthStart: Long?,
) {
    suspend operator fun invoke(): List<ReadCalendarBookContribution> {
        val now = normalizeNow(System.currentTimeMillis())
        // Milliseconds are cleared separately because Calendar.set with date and time fields
        // leaves the current millisecond in place.
        val start = Calendar.getInstance().apply {
            set(year, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val end = Calendar.getInstance().apply {
            set(year, Calendar.DECEMBER, 31, 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        val aggregate = repository.loadRangeAggregate(start, end, emptyList())
        return repository.loadReadingHeatmap(
            aggregate = aggregate,
            activeMonths = listMonthStarts(year, lockedBeforeMonthStart, now).toSet(),
        )
    }
}
