/*
 * Returns daily read times for the given day boundaries, fetched straight from the statistics DAO.
 */
package com.lorrovik.data.repository

suspend fun CalendarMonthRepository.dayStats(dayBoundariesMillis: List<Long>): List<DailyReadTime> {
    return statisticsDao.loadMonthlyReadTime(dayBoundariesMillis)
}
