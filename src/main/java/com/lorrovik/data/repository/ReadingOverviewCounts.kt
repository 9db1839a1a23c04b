package com.lorrovik.data.repository

/**
 * A reading overview query's counts (ReadingOverviewSummaryQuery), bucket by bucket, with the total under bucket -1
 * (CalendarMonthRepository.sumCounts reads it there, buildCountItems the buckets 0 and up); the overview's loaders
 * name one count and the list so.
 */
typealias ReadTimeResult = List<ReadingOverviewIndexedCount>
typealias DayStatistics = ReadingOverviewIndexedCount
typealias DailyReadTime = ReadingOverviewIndexedCount
