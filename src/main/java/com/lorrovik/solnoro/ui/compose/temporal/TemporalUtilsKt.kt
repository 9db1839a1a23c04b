/*
 * Converts parsed temporal values to epoch milliseconds and turns raw input fields into display
 * text, with shared formatters for each granularity. For display, format pads each field and picks
 * a layout by kind. For durations, it adds hours and minutes into seconds and hands them to
 * formatDuration.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.max

val YEAR_MONTH_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM")

val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd")

val DATE_TIME_MINUTE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm")

val DATE_TIME_SECOND_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")

val CLOCK_MINUTE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

val CLOCK_SECOND_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

/**
 * Date-only kinds resolve to the zone's start of day, and a year-month uses its first day.
 * Durations ignore the zone entirely.
 */
internal fun toEpochMillis(result: TemporalValue, zoneId: ZoneId): Long {
    val today = LocalDate.now(zoneId)
    return when (result) {
        is YearMonthValue -> result.value.atDay(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        is DateValue -> result.value.atStartOfDay(zoneId).toInstant().toEpochMilli()
        is DateTimeValue -> result.value.atZone(zoneId).toInstant().toEpochMilli()
        // A bare clock time is anchored to today's date in the given zone.
        is TimeOfDay -> LocalDateTime.of(
            today,
            LocalTime.of(result.hour, result.minute, result.second),
        ).atZone(zoneId).toInstant().toEpochMilli()

        is Duration2 -> result.seconds * 1000L
        // TemporalValue is open to Java, so the compiler's own exhaustive-when failure is spelled out.
        else -> throw NoWhenBranchMatchedException()
    }
}

internal fun patternFor(kind: TemporalKind): String = when (kind) {
    TemporalKind.YearMonth -> "YYYY-MM"
    TemporalKind.Date -> "YYYY-MM-DD"
    TemporalKind.DateTimeMinute -> "YYYY-MM-DD HH:mm"
    TemporalKind.DateTimeSecond -> "YYYY-MM-DD HH:mm:ss"
    TemporalKind.ClockTime -> "HH:mm"
    TemporalKind.DurationMinute -> ""
}

internal fun format(fields: TemporalInputFields, kind: TemporalKind): String {
    val y = fields.year
    val m = fields.month.padStart(2, '0')
    val d = fields.day.padStart(2, '0')
    val h = fields.hour.padStart(2, '0')
    val min = fields.minute.padStart(2, '0')
    val sec = fields.second.padStart(2, '0')

    return when (kind) {
        // The year is padded to four digits, so year "25" with month "3" gives "0025-03".
        TemporalKind.YearMonth -> "${y.padStart(4, '0')}-$m"
        TemporalKind.Date -> "${y.padStart(4, '0')}-$m-$d"
        // Reuses the Date branch for the date part, so both date-time kinds share its padding.
        TemporalKind.DateTimeMinute -> "${format(fields, TemporalKind.Date)} $h:$min"
        TemporalKind.DateTimeSecond -> "${format(fields, TemporalKind.Date)} $h:$min:$sec"
        TemporalKind.ClockTime -> "$h:$min"
        // Unparseable hour or minute text counts as zero. Hour "1" and minute "30" give 5400
        // seconds, shown as "1小时 30分钟".
        TemporalKind.DurationMinute -> formatDuration(
            (fields.hour.toLongOrNull() ?: 0L) * 3_600L + (fields.minute.toLongOrNull() ?: 0L) * 60L,
        )
    }
}

internal fun formatDuration(seconds: Long): String {
    // Negative input clamps to zero and leftover seconds are dropped, so both -5 and 59 yield
    // "0分钟".
    val safe = max(seconds, 0L)
    val totalMinutes = safe / 60L
    val h = totalMinutes / 60L
    val m = totalMinutes % 60L
    // 3600 gives "1小时", because a zero minute part is left out whenever hours are present.
    return when {
        h > 0 && m > 0 -> "${h}小时 ${m}分钟"
        h > 0 -> "${h}小时"
        else -> "${m}分钟"
    }
}
