/*
 * Reads reading-time summaries from three DAOs of the database. Each load method needs exactly
 * eight time bounds and turns them into Long values. It sends them, together with a queryKind, to
 * loadReadingOverviewSummary and maps the result with toReadTimeResult. Daily summaries use the
 * record DAO with kind 1, weekly ones the status DAO with kind 0, and monthly ones the time DAO
 * with kind 2. Only the DAO and the kind differ between the three methods.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.dao.ReadingOverviewSummaryQuery
import com.lorrovik.data.dao.loadReadingOverviewSummary
import com.lorrovik.data.dao.queryDayRangeReadTimes
import com.lorrovik.data.db.NoteDatabase
import mapping.toReadTimeResult

class ReadStatisticRepository(database: NoteDatabase) {
    private val readTimeDao = database.readTimeDao()
    private val readRecordDao = database.readRecordDao()
    private val readStatusDao = database.readStatusDao()

    /**
     * The bounds are taken as Number, so Int, Long or Double values are all accepted; toLong()
     * cuts off any fractional part.
     */
    suspend fun loadDailyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        // Any list that does not hold exactly eight bounds throws IllegalArgumentException before
        // a query runs.
        require(queryTimestampList.size == 8)
        val params = ReadingOverviewSummaryQuery(
            timeBound0 = queryTimestampList[0].toLong(),
            timeBound1 = queryTimestampList[1].toLong(),
            timeBound2 = queryTimestampList[2].toLong(),
            timeBound3 = queryTimestampList[3].toLong(),
            timeBound4 = queryTimestampList[4].toLong(),
            timeBound5 = queryTimestampList[5].toLong(),
            timeBound6 = queryTimestampList[6].toLong(),
            timeBound7 = queryTimestampList[7].toLong(),
            queryKind = 1,
        )
        return toReadTimeResult(readRecordDao.loadReadingOverviewSummary(params))
    }

    /**
     * Uses the same eight-bound contract as the daily method, but sends the query to the status
     * DAO with kind 0.
     */
    suspend fun loadWeeklyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        require(queryTimestampList.size == 8)
        val params = ReadingOverviewSummaryQuery(
            timeBound0 = queryTimestampList[0].toLong(),
            timeBound1 = queryTimestampList[1].toLong(),
            timeBound2 = queryTimestampList[2].toLong(),
            timeBound3 = queryTimestampList[3].toLong(),
            timeBound4 = queryTimestampList[4].toLong(),
            timeBound5 = queryTimestampList[5].toLong(),
            timeBound6 = queryTimestampList[6].toLong(),
            timeBound7 = queryTimestampList[7].toLong(),
            queryKind = 0,
        )
        return toReadTimeResult(readStatusDao.loadReadingOverviewSummary(params))
    }

    /**
     * Uses the same eight-bound contract, but queries the time DAO with kind 2; the day-range
     * query below uses this DAO as well.
     */
    suspend fun loadMonthlyReadTime(queryTimestampList: List<Number>): ReadTimeResult {
        require(queryTimestampList.size == 8)
        val params = ReadingOverviewSummaryQuery(
            timeBound0 = queryTimestampList[0].toLong(),
            timeBound1 = queryTimestampList[1].toLong(),
            timeBound2 = queryTimestampList[2].toLong(),
            timeBound3 = queryTimestampList[3].toLong(),
            timeBound4 = queryTimestampList[4].toLong(),
            timeBound5 = queryTimestampList[5].toLong(),
            timeBound6 = queryTimestampList[6].toLong(),
            timeBound7 = queryTimestampList[7].toLong(),
            queryKind = 2,
        )
        return toReadTimeResult(readTimeDao.loadReadingOverviewSummary(params))
    }

    /** The finished timed reading records that overlap [start, endExclusive) (the overview's days). */
    suspend fun queryDayRangeReadTimes(start: Long, endExclusive: Long) = readTimeDao.queryDayRangeReadTimes(start, endExclusive)
}
