package com.lorrovik.data.repository

suspend fun OverviewRepository.dayStats(dayBoundariesMillis: List<Long>): List<DailyReadTime> {
    // Passes the day boundaries through unchanged, with no sorting or filtering here.
    return readStatisticRepository.loadDailyReadTime(dayBoundariesMillis)
}
