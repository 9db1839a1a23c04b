package com.lorrovik.data.repository

import com.lorrovik.data.dao.ReadingOverviewSummaryQuery
import com.lorrovik.data.db.NoteDatabase
import mapping.toReadTimeResult

/**
 * Builds reading-overview summaries from three DAOs of one database. The three load methods differ
 * only in which DAO they query and which mode they pass.
 */
class ReadStatisticRepository(database: NoteDatabase) {
    private val readTimeDao = database.readTimeDao()
    private val readRecordDao = database.readRecordDao()
    private val readStatusDao = database.readStatusDao()

    suspend fun loadDailyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        // The list needs exactly eight timestamps, as start/end pairs for today, week, month and
        // year. Any other size throws IllegalArgumentException.
        require(queryTimestampList.size == 8)
        // toLong truncates fractional Number values, so a Double timestamp loses its fraction
        // here.
        val params = ReadingOverviewSummaryQuery(
            todayStart = queryTimestampList[0].toLong(),
            todayEnd = queryTimestampList[1].toLong(),
            weekStart = queryTimestampList[2].toLong(),
            weekEnd = queryTimestampList[3].toLong(),
            monthStart = queryTimestampList[4].toLong(),
            monthEnd = queryTimestampList[5].toLong(),
            yearStart = queryTimestampList[6].toLong(),
            yearEnd = queryTimestampList[7].toLong(),
            mode = 1,
        )
        // Daily totals come from readRecordDao with mode 1.
        return toReadTimeResult(readRecordDao.loadReadingOverviewSummary(params))
    }

    suspend fun loadWeeklyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        require(queryTimestampList.size == 8)
        val params = ReadingOverviewSummaryQuery(
            todayStart = queryTimestampList[0].toLong(),
            todayEnd = queryTimestampList[1].toLong(),
            weekStart = queryTimestampList[2].toLong(),
            weekEnd = queryTimestampList[3].toLong(),
            monthStart = queryTimestampList[4].toLong(),
            monthEnd = queryTimestampList[5].toLong(),
            yearStart = queryTimestampList[6].toLong(),
            yearEnd = queryTimestampList[7].toLong(),
            mode = 0,
        )
        // Weekly totals come from readStatusDao with mode 0.
        return toReadTimeResult(readStatusDao.loadReadingOverviewSummary(params))
    }

    suspend fun loadMonthlyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        require(queryTimestampList.size == 8)
        val params = ReadingOverviewSummaryQuery(
            todayStart = queryTimestampList[0].toLong(),
            todayEnd = queryTimestampList[1].toLong(),
            weekStart = queryTimestampList[2].toLong(),
            weekEnd = queryTimestampList[3].toLong(),
            monthStart = queryTimestampList[4].toLong(),
            monthEnd = queryTimestampList[5].toLong(),
            yearStart = queryTimestampList[6].toLong(),
            yearEnd = queryTimestampList[7].toLong(),
            mode = 2,
        )
        // Monthly totals come from readTimeDao with mode 2.
        return toReadTimeResult(readTimeDao.loadReadingOverviewSummary(params))
    }
}
