package com.lorrovik.data.repository

/**
 * The end bound is exclusive. Both bounds pass unchanged to calendarRepository.
 */
private suspend fun CalendarMonthRepository.queryDayRange(dayRangeStart: Long, dayRangeEndExclusive: Long): List<ReadingOverviewAccurateRecord> =
        calendarRepository.queryDayRangeReadTimes(dayRangeStart, dayRangeEndExclusive)
