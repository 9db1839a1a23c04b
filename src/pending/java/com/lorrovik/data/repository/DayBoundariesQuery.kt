package com.lorrovik.data.repository

internal class DayBoundariesQuery(
    private val overview: OverviewRepository,
    private val dayBoundariesMillis: List<Long>
) {

    /**
     * The boundary list is passed on as given, with no sorting or deduplication here.
     */
    suspend operator fun invoke(): List<DayStatistics> {
        return overview.readStatisticRepository.loadDailyReadTime(dayBoundariesMillis)
    }
}
