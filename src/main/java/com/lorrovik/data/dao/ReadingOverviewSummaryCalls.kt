package com.lorrovik.data.dao

import androidx.room.util.performSuspending
import com.lorrovik.data.repository.ReadingOverviewAccurateRecord
import com.lorrovik.data.repository.ReadingOverviewSummaryCounts

// The reading overview's queries as ReadStatisticRepository runs them on its DAOs' database: the summary row of
// ReadingOverviewSummaryQuery, and the finished timed records of ReadTimeQuery 12.

suspend fun ReadRecordDao.loadReadingOverviewSummary(query: ReadingOverviewSummaryQuery): ReadingOverviewSummaryCounts =
    performSuspending(database, true, false, query)

suspend fun ReadStatusDao.loadReadingOverviewSummary(query: ReadingOverviewSummaryQuery): ReadingOverviewSummaryCounts =
    performSuspending(database, true, false, query)

suspend fun ReadTimeDao.loadReadingOverviewSummary(query: ReadingOverviewSummaryQuery): ReadingOverviewSummaryCounts =
    performSuspending(database, true, false, query)

/** The records that overlap [start, endExclusive): they start before its end and end at or after its start. */
@Suppress("UNCHECKED_CAST")
suspend fun ReadTimeDao.queryDayRangeReadTimes(start: Long, endExclusive: Long): List<ReadingOverviewAccurateRecord> =
    performSuspending(database, true, false, ReadTimeQuery(12, endExclusive, start)) as List<ReadingOverviewAccurateRecord>
