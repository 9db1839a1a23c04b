package temporalsupport

import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputFields
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.compose.temporal.TimeOfDay
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

// The limits of a TemporalInputConfig in the unit of each temporal kind, as TemporalFieldValidator
// checks them: minValue/maxValue first, then minMillis/maxMillis, and "now" as the latest value
// when the config does not allow the future.

private fun Long.toLocalDateTime(zoneId: ZoneId): LocalDateTime =
    Instant.ofEpochMilli(this).atZone(zoneId).toLocalDateTime()

private fun TemporalInputConfig.now(zoneId: ZoneId): LocalDateTime =
    (referenceNowMillis ?: System.currentTimeMillis()).toLocalDateTime(zoneId)

private fun TemporalValue?.startOf(): LocalDateTime? = when (this) {
    is DateTimeValue -> value
    is DateValue -> value.atStartOfDay()
    is YearMonthValue -> value.atDay(1).atStartOfDay()
    else -> null
}

private fun TemporalValue?.endOf(): LocalDateTime? = when (this) {
    is DateTimeValue -> value
    is DateValue -> value.atTime(LocalTime.MAX)
    is YearMonthValue -> value.atEndOfMonth().atTime(LocalTime.MAX)
    else -> null
}

private fun TemporalInputConfig.lowerBound(zoneId: ZoneId): LocalDateTime? =
    minValue.startOf() ?: minMillis?.toLocalDateTime(zoneId)

private fun TemporalInputConfig.upperBound(zoneId: ZoneId): LocalDateTime? =
    maxValue.endOf() ?: maxMillis?.toLocalDateTime(zoneId)

fun TemporalInputConfig.toMinLocalDateTime(zoneId: ZoneId): LocalDateTime =
    lowerBound(zoneId) ?: LocalDateTime.MIN

fun TemporalInputConfig.toMaxLocalDateTime(zoneId: ZoneId): LocalDateTime {
    val max = upperBound(zoneId) ?: LocalDateTime.MAX
    if (allowFuture) return max
    // Truncated to the precision of the input, as the validator compares it with the current time.
    val now = now(zoneId).withNano(0).let { if (precision == DurationUnit.Minute) it.withSecond(0) else it }
    return minOf(max, now)
}

fun TemporalInputConfig.toMinLocalDate(zoneId: ZoneId): LocalDate =
    lowerBound(zoneId)?.toLocalDate() ?: LocalDate.MIN

fun TemporalInputConfig.toMaxLocalDate(zoneId: ZoneId): LocalDate {
    val max = upperBound(zoneId)?.toLocalDate() ?: LocalDate.MAX
    return if (allowFuture) max else minOf(max, now(zoneId).toLocalDate())
}

fun TemporalInputConfig.toMinYearMonth(zoneId: ZoneId): YearMonth =
    lowerBound(zoneId)?.let { YearMonth.from(it) } ?: YearMonth.from(LocalDate.MIN)

fun TemporalInputConfig.toMaxYearMonth(zoneId: ZoneId): YearMonth {
    val max = upperBound(zoneId)?.let { YearMonth.from(it) } ?: YearMonth.from(LocalDate.MAX)
    return if (allowFuture) max else minOf(max, YearMonth.from(now(zoneId)))
}

/** A clock time is only limited by a TimeOfDay minValue; null leaves it open. */
fun TemporalInputConfig.toMinLocalTime(): LocalTime? =
    (minValue as? TimeOfDay)?.let { LocalTime.of(it.hour, it.minute, it.second) }

fun TemporalInputConfig.toMaxLocalTime(): LocalTime? =
    (maxValue as? TimeOfDay)?.let { LocalTime.of(it.hour, it.minute, it.second) }

/** The longest duration allowed, in seconds. */
fun TemporalInputConfig.getDurationSeconds(): Long =
    (maxValue as? Duration2)?.seconds ?: maxDurationSeconds ?: Long.MAX_VALUE

/** The raw field texts that parse back to this value. */
fun TemporalValue.toFields(): TemporalInputFields = when (this) {
    is YearMonthValue -> TemporalInputFields(year = value.year.toString(), month = value.monthValue.toString())
    is DateValue -> TemporalInputFields(
        year = value.year.toString(),
        month = value.monthValue.toString(),
        day = value.dayOfMonth.toString(),
    )
    is DateTimeValue -> TemporalInputFields(
        year = value.year.toString(),
        month = value.monthValue.toString(),
        day = value.dayOfMonth.toString(),
        hour = value.hour.toString(),
        minute = value.minute.toString(),
        second = value.second.toString(),
    )
    is TimeOfDay -> TemporalInputFields(hour = hour.toString(), minute = minute.toString(), second = second.toString())
    is Duration2 -> TemporalInputFields(hour = (seconds / 3600).toString(), minute = (seconds % 3600 / 60).toString())
    else -> TemporalInputFields()
}
