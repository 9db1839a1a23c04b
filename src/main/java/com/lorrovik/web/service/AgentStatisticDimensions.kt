/*
 * Turns reading events into statistic groups. It can also split an event's matched time span at
 * boundaries. splitTimeRanges walks from the start to the end millis through a caller-supplied
 * nextBoundary function, such as nextTimeSegmentStart fixed to a zone. It then shares the event's
 * seconds among the slices by length, using largest-remainder rounding. buildDimensionItems maps
 * an event and a zoned time to one or more DimensionKey values for a dimension name. Blank or
 * absent values fall back to placeholder keys. The time_segment hour ranges, hourBoundaries and
 * timeSegments all describe the same six segments and must change together.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentStatisticBookDto
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.floor

object AgentStatisticDimensions {

    /**
     * ISO rules start weeks on Monday, and near New Year the week-based year can differ from the
     * calendar year, which is why the week branch reads weekBasedYear rather than year.
     */
    val weekFields: WeekFields = WeekFields.ISO
    /**
     * Indexed by DayOfWeek.value minus one, so Monday (1) maps to index 0; the order must stay
     * Monday first.
     */
    val weekdayNames = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    /**
     * Exclusive upper hour of each segment, in timeSegments order; 24 marks the rollover to the
     * next day.
     */
    @JvmField val hourBoundaries = listOf(6, 9, 12, 18, 21, 24)
    val timeSegments = listOf(
        DimensionKey("late_night", "深夜 00:00–06:00"),
        DimensionKey("early_morning", "清晨 06:00–09:00"),
        DimensionKey("morning", "上午 09:00–12:00"),
        DimensionKey("afternoon", "下午 12:00–18:00"),
        DimensionKey("evening", "傍晚 18:00–21:00"),
        DimensionKey("night", "夜间 21:00–24:00")
    )

    /**
     * The start of the time segment after the one holding [millis], in [zone]: the next of
     * hourBoundaries on that local day, or the next day's start after the last segment.
     */
    fun nextTimeSegmentStart(millis: Long, zone: ZoneId): Long {
        val time = Instant.ofEpochMilli(millis).atZone(zone)
        // The hour is at most 23, so first always finds a value; hour 10 gives 12, and hour 22
        // gives 24.
        val boundary = hourBoundaries.first { it > time.hour }
        // A zone-free local midnight; hours are added before attaching the zone, so a DST gap
        // shifts the result through ZonedDateTime's normal resolution.
        val dayStart = time.toLocalDate().atStartOfDay()
        return if (boundary >= 24) {
            time.toLocalDate().plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        } else {
            dayStart.plusHours(boundary.toLong()).atZone(zone).toInstant().toEpochMilli()
        }
    }

    fun createDimension(value: String, emptyLabel: String): DimensionKey {
        val normalized = value.trim()
        // Every blank value collapses into the single "unknown" key, so books without that field
        // group together.
        return if (normalized.isEmpty()) DimensionKey("unknown", emptyLabel) else DimensionKey(normalized, normalized)
    }

    /**
     * 按归属边界拆分阅读切片，并用最大余数法分配秒数。
     *
     * 最大余数法确保切片总秒数与原 `matchedReadingSeconds` 完全一致，避免统计丢失阅读时间误差。
     */
    fun splitTimeRanges(
        event: AgentStatisticEvent,
        nextBoundary: (Long) -> Long
    ): List<ReadingSlice> {
        val totalSeconds = event.matchedReadingSeconds
        val start = event.matchedStartMillis
        val end = event.matchedEndMillis
        if (totalSeconds <= 0L || end <= start) {
            return emptyList()
        }

        val parts = mutableListOf<Pair<Long, Long>>()
        var current = start
        while (current < end) {
            val boundary = nextBoundary(current)
            val sliceEnd = if (boundary <= end) boundary else end
            // Stops if nextBoundary does not move forward, which prevents an endless loop; any
            // span after that point is left out of the slices.
            if (sliceEnd <= current) {
                break
            }
            parts += current to sliceEnd
            current = sliceEnd
        }

        val durations = parts.map { it.second - it.first }
        val totalDuration = durations.sum()
        if (totalSeconds <= 0L || totalDuration <= 0L) {
            return emptyList()
        }

        val allocations = LongArray(durations.size)
        var remaining = totalSeconds
        val remainders = durations.mapIndexed { index, duration ->
            val exact = totalSeconds.toDouble() * duration.toDouble() / totalDuration.toDouble()
            allocations[index] = floor(exact).toLong()
            remaining -= allocations[index]
            index to exact - floor(exact)
        }
        // Sorts by descending fractional part, with ties going to the lower index, so equal inputs
        // always produce the same split; in the example above, index 1 gets the extra second,
        // giving 33 and 67.
        val ordered = remainders
            .sortedWith(Comparator { first, second ->
                second.second.compareTo(first.second).takeIf { it != 0 } ?: first.first.compareTo(second.first)
            })
        // Hand out the leftover seconds in remainder order, wrapping around if needed
        var cursor = 0
        while (remaining > 0L && ordered.isNotEmpty()) {
            allocations[ordered[cursor % ordered.size].first] += 1L
            remaining -= 1L
            cursor++
        }

        // Slices that received zero seconds are dropped, so the result can be shorter than parts.
        return parts.mapIndexedNotNull { index, (sliceStart, sliceEnd) ->
            allocations[index].takeIf { it > 0L }?.let { ReadingSlice(sliceStart, sliceEnd, it) }
        }
    }

    fun buildDimensionItems(
        event: AgentStatisticEvent,
        dimension: String,
        time: ZonedDateTime
    ): List<DimensionKey> {
        val book = event.book
        // An unrecognised dimension name yields an empty list, so the event joins no group.
        return when (dimension) {
            "none" -> listOf(DimensionKey("all", "全部"))
            "book" -> listOf(DimensionKey(book.id, book.name, book))
            "day" -> listOf(DimensionKey(time.toLocalDate().toString(), time.toLocalDate().toString()))
            "month" -> {
                // Locale.ROOT keeps ASCII digits whatever the default locale is.
                val value = String.format(Locale.ROOT, "%04d-%02d", time.year, time.monthValue)
                listOf(DimensionKey(value, value))
            }
            "year" -> listOf(DimensionKey(time.year.toString(), time.year.toString()))
            "week" -> {
                val value = String.format(
                    Locale.ROOT,
                    "%04d-W%02d",
                    time.get(weekFields.weekBasedYear()),
                    time.get(weekFields.weekOfWeekBasedYear())
                )
                listOf(DimensionKey(value, value))
            }
            "weekday" -> {
                val value = time.dayOfWeek.value
                listOf(DimensionKey(value.toString(), weekdayNames[value - 1]))
            }
            "hour" -> {
                val hour = time.hour
                // The modulo makes hour 23's label end at 00:00.
                listOf(DimensionKey(hour.toString(), String.format(Locale.ROOT, "%02d:00–%02d:00", hour, (hour + 1) % 24)))
            }
            "time_segment" -> {
                val hour = time.hour
                // These ranges repeat hourBoundaries; editing either one without the other
                // misplaces events.
                val index = when (hour) {
                    in 0..5 -> 0
                    in 6..8 -> 1
                    in 9..11 -> 2
                    in 12..17 -> 3
                    in 18..20 -> 4
                    else -> 5
                }
                listOf(timeSegments[index])
            }
            "current_read_status" -> {
                val value = book.readStatus
                listOf(DimensionKey(value, book.readStatusDisplay))
            }
            "target_read_status" -> {
                // An event without targetStatus contributes to no group for this dimension.
                event.targetStatus?.let { listOf(DimensionKey(it.first, it.second)) } ?: emptyList()
            }
            "author" -> listOf(createDimension(book.author, "未填写作者"))
            "publisher" -> listOf(createDimension(book.publisher, "未填写出版社"))
            "source" -> {
                val key = book.sourceId
                // The key stays sourceId even when the label falls back, so unnamed sources still
                // stay distinct.
                val label = book.sourceName.takeIf { it.isNotBlank() } ?: "未设置来源"
                listOf(DimensionKey(key, label))
            }
            "note_tag" -> {
                val values = event.noteTags.takeIf { it.isNotEmpty() }
                if (values != null) {
                    // Each tag becomes its own key, so one event is counted under every tag it
                    // has.
                    values.map { DimensionKey(it.first, it.second) }
                } else {
                    listOf(DimensionKey("untagged", "未设置标签"))
                }
            }
            "book_tag" -> {
                val values = event.bookTags.takeIf { it.isNotEmpty() }
                if (values != null) {
                    values.map { DimensionKey(it.first, it.second) }
                } else {
                    listOf(DimensionKey("untagged", "未设置标签"))
                }
            }
            else -> emptyList()
        }
    }
}
