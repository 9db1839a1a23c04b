/*
 * Builds a reading overview for one instant and zone by turning it into day and month boundary
 * timestamps. It then runs four named, traced queries over those boundaries in order, and one
 * traced step that merges their results into a nullable snapshot. The companion helpers reduce
 * indexed counts to one total or to one entry per bucket start.
 */
package com.lorrovik.data.repository

import com.lorrovik.App
import com.lorrovik.data.dao.RoomQueryFunction
import com.lorrovik.data.db.NoteDatabase
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CalendarMonthRepository(app: App) {
    internal val statisticsDao = ReadStatisticRepository(NoteDatabase.getInstance(app))

    init {
        // Resolved at construction but not stored.
        ZoneId.systemDefault()
    }

    internal val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val transactionRunner = TraceSuspendRunner

    suspend fun loadOverview(nowMillis: Long, zoneId: ZoneId): ReadingOverviewSnapshot? {
        // The date is taken in the given zone, so one instant can fall on different days in
        // different zones.
        val currentDate = Instant.ofEpochMilli(nowMillis).atZone(zoneId).toLocalDate()
        // For a current date of the 10th, the start is the 4th, and the eight boundaries run from
        // the 4th to the 11th, bounding seven whole days that end today.
        val dayStart = currentDate.minusDays(6)
        // Day start boundaries from six days before the current date up to the day after it.
        val dailyBuckets = (0..7).map { index ->
            dayStart.plusDays(index.toLong()).atStartOfDay(zoneId).toInstant().toEpochMilli()
        }
        // For June, the start is the previous December, and the boundaries run from December
        // through July, bounding seven months that end with the current one.
        val monthStart = YearMonth.from(currentDate).minusMonths(6)
        // Month start boundaries from six months before the current month up to the month after it.
        val monthlyBuckets = (0..7).map { index ->
            monthStart.plusMonths(index.toLong()).atDay(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        }
        val recentDayDurations = transactionRunner.runTraced(
            name = "overview_reading_summary",
            block = { dayStats(dailyBuckets) }
        )
        // The first and last daily boundaries span the same seven days as a single range.
        val accurateReadDays = transactionRunner.runTraced(
            name = "overview_accurate_7d",
            block = { queryDayRange(dailyBuckets.first(), dailyBuckets.last()) }
        )
        // A new DayBoundariesQuery over this repository and the daily boundaries supplies the
        // traced block through its invoke.
        val notesWritten = transactionRunner.runTraced(
            name = "overview_notes",
            block = DayBoundariesQuery(this, dailyBuckets)::invoke
        )
        val readDone = transactionRunner.runTraced(
            name = "overview_read_done",
            block = { loadMonthBoundaries(monthlyBuckets) }
        )
        return transactionRunner.runTraced(
            name = "overview_aggregate",
            block = { collectSummary(
                readingSummary = recentDayDurations,
                firstDay = dayStart,
                accurateRecords = accurateReadDays,
                zoneId = zoneId,
                noteSummary = notesWritten,
                noteDailyBounds = dailyBuckets,
                readDoneSummary = readDone,
                readDoneMonthlyBounds = monthlyBuckets
            ) }
        )
    }

    companion object {
        @JvmStatic
        fun sumCounts(
            repository: CalendarMonthRepository,
            counts: List<ReadingOverviewIndexedCount>
        ): Long {
            // Only items that RoomQueryFunction(21) maps to true are summed, and an empty or fully
            // filtered list gives 0.
            return counts.asSequence().filter { RoomQueryFunction(21)(it) == true }.sumOf { item -> item.count }
        }

        @JvmStatic
        fun buildCountItems(
            repository: CalendarMonthRepository,
            bucketStarts: List<Long>,
            counts: List<ReadingOverviewIndexedCount>
        ): List<ReadingOverviewBucket> {
            // Counts that share a bucketIndex are added, so counts 2 and 3 at index 0 give 5 for
            // the first bucket.
            val countMap = counts.asSequence().filter { RoomQueryFunction(20)(it) == true }
                .groupBy { item -> item.bucketIndex }
                .mapValues { entry -> entry.value.sumOf { item -> item.count } }
            // The result holds one bucket per boundary, in order; an index with no count gets 0,
            // and counts whose index has no boundary are dropped.
            return bucketStarts.mapIndexed { index, bucketStartMillis ->
                ReadingOverviewBucket(
                    bucketStartMillis,
                    countMap.getOrDefault(index, 0L)
                )
            }
        }
    }
}
