package com.lorrovik.solnoro.ui.compose.temporal

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId

/**
 * The range a temporal input accepts, read from its config: minValue/maxValue, else
 * minMillis/maxMillis, and no later than now when the config forbids the future. A side with no
 * bound is open.
 */
object TemporalBounds {

    /** A value already of the input's kind, handed back as the config's value type. */
    @JvmStatic
    fun wrap(value: TemporalValue): TemporalValue = value

    @JvmStatic
    fun <T : Comparable<T>> clamp(value: T, min: T, max: T): T = when {
        value < min -> min
        value > max -> max
        else -> value
    }

    @JvmStatic
    fun minDateTime(spec: TemporalInputConfig, zoneId: ZoneId): LocalDateTime =
        dateTimeOf(spec.minValue) ?: spec.minMillis?.let { atZone(it, zoneId) } ?: LocalDateTime.MIN

    @JvmStatic
    fun maxDateTime(spec: TemporalInputConfig, zoneId: ZoneId): LocalDateTime {
        val max = dateTimeOf(spec.maxValue) ?: spec.maxMillis?.let { atZone(it, zoneId) } ?: LocalDateTime.MAX
        if (spec.allowFuture) return max
        val now = atZone(spec.referenceNowMillis ?: System.currentTimeMillis(), zoneId)
        return if (now < max) now else max
    }

    @JvmStatic
    fun minDate(spec: TemporalInputConfig, zoneId: ZoneId): LocalDate =
        if (hasLowerBound(spec)) minDateTime(spec, zoneId).toLocalDate() else LocalDate.MIN

    @JvmStatic
    fun maxDate(spec: TemporalInputConfig, zoneId: ZoneId): LocalDate =
        if (hasUpperBound(spec)) maxDateTime(spec, zoneId).toLocalDate() else LocalDate.MAX

    @JvmStatic
    fun minYearMonth(spec: TemporalInputConfig, zoneId: ZoneId): YearMonth =
        if (hasLowerBound(spec)) YearMonth.from(minDateTime(spec, zoneId)) else YearMonth.of(Year.MIN_VALUE, 1)

    @JvmStatic
    fun maxYearMonth(spec: TemporalInputConfig, zoneId: ZoneId): YearMonth =
        if (hasUpperBound(spec)) YearMonth.from(maxDateTime(spec, zoneId)) else YearMonth.of(Year.MAX_VALUE, 12)

    /** The earliest time of day, or null when the config sets none. */
    @JvmStatic
    fun minTime(spec: TemporalInputConfig): LocalTime? = timeOf(spec.minValue)

    @JvmStatic
    fun maxTime(spec: TemporalInputConfig): LocalTime? = timeOf(spec.maxValue)

    /** The longest duration in seconds: the config's own limit, else its maxValue, else none. */
    @JvmStatic
    fun maxDurationSeconds(spec: TemporalInputConfig): Long =
        spec.maxDurationSeconds ?: (spec.maxValue as? Duration2)?.seconds ?: Long.MAX_VALUE

    private fun hasLowerBound(spec: TemporalInputConfig) = dateTimeOf(spec.minValue) != null || spec.minMillis != null

    private fun hasUpperBound(spec: TemporalInputConfig) =
        dateTimeOf(spec.maxValue) != null || spec.maxMillis != null || !spec.allowFuture

    private fun atZone(millis: Long, zoneId: ZoneId): LocalDateTime =
        Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDateTime()

    private fun dateTimeOf(value: TemporalValue?): LocalDateTime? = when (value) {
        is DateTimeValue -> value.value
        is DateValue -> value.value.atStartOfDay()
        is YearMonthValue -> value.value.atDay(1).atStartOfDay()
        else -> null
    }

    private fun timeOf(value: TemporalValue?): LocalTime? = when (value) {
        is TimeOfDay -> LocalTime.of(value.hour, value.minute, value.second)
        is DateTimeValue -> value.value.toLocalTime()
        else -> null
    }
}
