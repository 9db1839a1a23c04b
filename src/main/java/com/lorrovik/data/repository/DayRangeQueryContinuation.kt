/*
 * Passes the day range, with its end bound treated as exclusive, unchanged to the statistics DAO.
 */
package com.lorrovik.data.repository

internal suspend fun CalendarMonthRepository.queryDayRange(dayRangeStart: Long, dayRangeEndExclusive: Long): List<ReadingOverviewAccurateRecord> =
        statisticsDao.queryDayRangeReadTimes(dayRangeStart, dayRangeEndExclusive)
