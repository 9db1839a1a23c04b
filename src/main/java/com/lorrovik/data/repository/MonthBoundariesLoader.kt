/*
 * Passes the month boundary timestamps straight to the DAO's weekly read-time query and returns
 * its per-day results.
 */
package com.lorrovik.data.repository

/**
 * 按给定的月边界加载每日统计数据。
 */
suspend fun CalendarMonthRepository.loadMonthBoundaries(
    monthBoundariesMillis: List<Long>,
): List<DayStatistics> {
    return statisticsDao.loadWeeklyReadTime(monthBoundariesMillis)
}
