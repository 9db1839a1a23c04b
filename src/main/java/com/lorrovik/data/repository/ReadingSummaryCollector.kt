/*
 * Builds a seven-day reading overview on the repository's dispatcher. Precise reading records are
 * split across the local days they touch, DAO per-bucket reading counts are added on top, and the
 * merged map is read out as seven daily buckets. Note and read-done totals and items come from the
 * repository's sumCounts and buildCountItems helpers and go into the same snapshot.
 */
package com.lorrovik.data.repository

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToLong
import kotlinx.coroutines.withContext

/**
 * 阅读总览聚合器，负责把阅读时长、笔记数量和完成数量的多来源结果收敛为单一 Repository 出参。
 */

/** 合并精确阅读记录（跨天记录按各天占用时长比例拆分）与 DAO 汇总，生成自 firstDay 起 7 日的阅读分布。 */
internal suspend fun CalendarMonthRepository.collectSummary(
    readingSummary: List<DayStatistics>,
    firstDay: LocalDate,
    accurateRecords: List<ReadingOverviewAccurateRecord>,
    zoneId: ZoneId,
    noteSummary: List<DayStatistics>,
    noteDailyBounds: List<Long>,
    readDoneSummary: List<DayStatistics>,
    readDoneMonthlyBounds: List<Long>,
): ReadingOverviewSnapshot = withContext(dispatcher) {
    // The total uses only the DAO summary, so seconds from accurate records show up in the buckets
    // but not in this total.
    val totalReadingSeconds = CalendarMonthRepository.sumCounts(this@collectSummary, readingSummary)
    // Keyed by local date in zoneId; both sources add into the same entry.
    val dailyReadingSecondsMap = linkedMapOf<LocalDate, Long>()

    accurateRecords.forEach { record ->
        if (record.startTimeMillis <= 0L || record.endTimeMillis <= record.startTimeMillis) {
            return@forEach
        }
        val elapsedSeconds = record.elapsedSeconds
        if (elapsedSeconds <= 0L) {
            return@forEach
        }

        val startDate = Instant.ofEpochMilli(record.startTimeMillis).atZone(zoneId).toLocalDate()
        // The end is treated as exclusive, so a record ending exactly at midnight stays on the
        // earlier day.
        val endDate = Instant.ofEpochMilli(record.endTimeMillis - 1L).atZone(zoneId).toLocalDate()
        if (startDate == endDate) {
            dailyReadingSecondsMap[startDate] = dailyReadingSecondsMap.getOrDefault(startDate, 0L) + elapsedSeconds
            return@forEach
        }

        val totalDurationMillis = record.endTimeMillis - record.startTimeMillis
        val dailySegments = mutableListOf<Pair<LocalDate, Long>>()
        var currentDate = startDate
        while (!currentDate.isAfter(endDate)) {
            // Day bounds come from atStartOfDay in zoneId, so a day's length in millis follows
            // that zone's clock changes.
            val dayStartMillis = currentDate
                .atStartOfDay(zoneId)
                .toInstant()
                .toEpochMilli()
            val nextDayStartMillis = currentDate
                .plusDays(1)
                .atStartOfDay(zoneId)
                .toInstant()
                .toEpochMilli()
            val overlapStartMillis = maxOf(record.startTimeMillis, dayStartMillis)
            val overlapEndMillis = minOf(record.endTimeMillis, nextDayStartMillis)
            val overlapDurationMillis = overlapEndMillis - overlapStartMillis
            // A day with no positive overlap gets no segment.
            if (overlapDurationMillis > 0L) {
                dailySegments.add(currentDate to overlapDurationMillis)
            }
            currentDate = currentDate.plusDays(1)
        }

        var allocatedSeconds = 0L
        dailySegments.forEachIndexed { index, (date, overlapDurationMillis) ->
            val daySeconds = if (index == dailySegments.lastIndex) {
                // The last segment takes the remainder, so the days always add up to
                // elapsedSeconds. For example, 100 s over 1 h and 3 h of a 4 h record gives
                // round(25) = 25, then 75.
                elapsedSeconds - allocatedSeconds
            } else {
                val ratio = overlapDurationMillis.toDouble() / totalDurationMillis.toDouble()
                val estimated = (elapsedSeconds.toDouble() * ratio).roundToLong()
                // The cap stops rounding from allocating more than is left.
                minOf(estimated, elapsedSeconds - allocatedSeconds)
            }
            allocatedSeconds += daySeconds
            dailyReadingSecondsMap[date] = dailyReadingSecondsMap.getOrDefault(date, 0L) + daySeconds
        }
    }

    readingSummary
        .asSequence()
        .filter { it.count > 0L }
        .forEach { item ->
            val date = firstDay.plusDays(item.bucketIndex.toLong())
            dailyReadingSecondsMap[date] = dailyReadingSecondsMap.getOrDefault(date, 0L) + item.count
        }

    // Each bucket is stamped with local midnight in epoch millis; days with no data get 0.
    val readingBuckets = (0..6).map { bucketIndex ->
        val date = firstDay.plusDays(bucketIndex.toLong())
        val bucketTimeMillis = date
            .atStartOfDay(zoneId)
            .toInstant()
            .toEpochMilli()
        ReadingOverviewBucket(
            bucketTimeMillis,
            dailyReadingSecondsMap.getOrDefault(date, 0L),
        )
    }

    ReadingOverviewSnapshot(
        totalReadingSeconds,
        ArrayList(readingBuckets),
        CalendarMonthRepository.sumCounts(this@collectSummary, noteSummary),
        ArrayList(CalendarMonthRepository.buildCountItems(this@collectSummary, noteDailyBounds, noteSummary)),
        CalendarMonthRepository.sumCounts(this@collectSummary, readDoneSummary),
        ArrayList(CalendarMonthRepository.buildCountItems(this@collectSummary, readDoneMonthlyBounds, readDoneSummary)),
    )
}
