/*
 * Loads daily read-time statistics by passing the held day boundaries to the repository's
 * statistics DAO.
 */
package com.lorrovik.data.repository

internal class DayBoundariesQuery(
    private val overview: CalendarMonthRepository,
    private val dayBoundariesMillis: List<Long>
) {

    suspend operator fun invoke(): List<DayStatistics> {
        return overview.statisticsDao.loadDailyReadTime(dayBoundariesMillis)
    }
}
