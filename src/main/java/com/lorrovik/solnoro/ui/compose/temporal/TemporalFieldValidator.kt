/*
 * Turns the raw text fields of a temporal input into a typed value and checks it against the
 * configured limits, collecting user-facing errors in a list instead of throwing. validateAt first
 * calls parseValue, which picks a branch by config.kind and uses parseDate, parseRequiredInt,
 * parseOptionalInt and validateTimeFields, all appending to one shared error list. Any parse error
 * ends the check before the range comparisons. The range checks compare the value against a min
 * and max taken from the config and zone, with a dedicated message when the max is the present
 * moment and future values are not allowed. currentValue and initialValue reuse validateAt so that
 * they only offer values that would pass.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import temporalsupport.getDurationSeconds
import temporalsupport.toFields
import temporalsupport.toMaxLocalDate
import temporalsupport.toMaxLocalDateTime
import temporalsupport.toMaxLocalTime
import temporalsupport.toMaxYearMonth
import temporalsupport.toMinLocalDate
import temporalsupport.toMinLocalDateTime
import temporalsupport.toMinLocalTime
import temporalsupport.toMinYearMonth
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

internal object TemporalFieldValidator {

    fun validate(
        config: TemporalInputConfig,
        fields: TemporalInputFields,
        zoneId: ZoneId,
    ): TemporalMarker {
        // Reads the wall clock once and delegates, so callers that need a fixed "now" can call
        // validateAt directly.
        return validateAt(config, fields, System.currentTimeMillis(), zoneId)
    }

    fun validateAt(
        config: TemporalInputConfig,
        fields: TemporalInputFields,
        nowMillis: Long,
        zoneId: ZoneId,
    ): TemporalMarker {
        val errors = mutableListOf<TemporalInputError>()
        // parseValue can return a value and still add errors, for example a duration with an
        // out-of-range minute, so both conditions are checked.
        val value = parseValue(config, fields, zoneId, errors)
        if (value == null || errors.isNotEmpty()) {
            // Repeats are removed by their field and message pair, and the first occurrence keeps
            // its order.
            return Error(errors.distinctBy { it.field to it.message })
        }

        // The present moment is shown in the given zone, so a max that equals "now" compares
        // against local wall time rather than UTC.
        val now = Instant.ofEpochMilli(nowMillis).atZone(zoneId).toLocalDateTime()
        when (value) {
            is YearMonthValue -> {
                val min = config.toMinYearMonth(zoneId)
                val max = config.toMaxYearMonth(zoneId)
                // Both bounds are checked independently, so an inverted config with min greater
                // than max can report both errors at once.
                if (value.value < min) errors += TemporalInputError(message = config.minMillisErrorText)
                if (value.value > max) {
                    errors += TemporalInputError(
                        message = if (!config.allowFuture && max == YearMonth.from(now)) "最晚可填本月" else config.maxMillisErrorText,
                    )
                }
            }

            is DateValue -> {
                val min = config.toMinLocalDate(zoneId)
                val max = config.toMaxLocalDate(zoneId)
                if (value.value < min) errors += TemporalInputError(message = config.minMillisErrorText)
                if (value.value > max) {
                    errors += TemporalInputError(
                        message = if (!config.allowFuture && max == now.toLocalDate()) "最晚可填今天" else config.maxMillisErrorText,
                    )
                }
            }

            is DateTimeValue -> {
                val min = config.toMinLocalDateTime(zoneId)
                val max = config.toMaxLocalDateTime(zoneId)
                if (value.value < min) errors += TemporalInputError(message = config.minMillisErrorText)
                if (value.value > max) {
                    errors += TemporalInputError(
                        message = if (!config.allowFuture && max == now.withNano(0).let { if (config.precision == DurationUnit.Minute) it.withSecond(0) else it }) {
                            "最晚可填当前时间"
                        } else {
                            config.maxMillisErrorText
                        },
                    )
                }
            }

            is TimeOfDay -> {
                // TimeOfDay carries separate fields, so it is rebuilt as a LocalTime for ordering.
                // A null min or max means that side is unbounded.
                val value2 = LocalTime.of(value.hour, value.minute, value.second)
                val min = config.toMinLocalTime()
                val max = config.toMaxLocalTime()
                if (min != null && value2 < min) errors += TemporalInputError(message = config.minMillisErrorText)
                if (max != null && value2 > max) errors += TemporalInputError(message = config.maxMillisErrorText)
            }

            is Duration2 -> {
                // When no Duration2 minimum is configured, the floor is 60 seconds, so any
                // accepted duration is at least one minute.
                val min = (config.minValue as? Duration2)?.seconds ?: 60L
                val max = config.getDurationSeconds()
                if (value.seconds < min) errors += TemporalInputError(message = config.minMillisErrorText)
                if (value.seconds > max) errors += TemporalInputError(message = config.maxMillisErrorText)
            }
        }

        return if (errors.isEmpty() && value != null) {
            Success(value)
        } else {
            Error(errors.distinctBy { it.field to it.message })
        }
    }

    fun currentValue(
        config: TemporalInputConfig,
        zoneId: ZoneId,
        nowMillis: Long,
    ): TemporalValue? {
        // Durations never get a "current" value, and the action can be turned off by config.
        if (!config.showCurrentAction || config.kind == TemporalKind.DurationMinute) {
            return null
        }
        val now = Instant.ofEpochMilli(nowMillis).atZone(zoneId).toLocalDateTime()
        val value = when (config.kind) {
            TemporalKind.Date -> DateValue(now.toLocalDate())
            TemporalKind.YearMonth -> YearMonthValue(YearMonth.from(now))
            // Seconds and nanos are zeroed so the value matches minute-precision fields, e.g.
            // 09:41:27.5 becomes 09:41.
            TemporalKind.DateTimeMinute -> DateTimeValue(now.withSecond(0).withNano(0), DurationUnit.Minute)
            TemporalKind.DateTimeSecond -> DateTimeValue(now.withNano(0), DurationUnit.Second)
            TemporalKind.ClockTime -> TimeOfDay(now.hour, now.minute, 0)
            TemporalKind.DurationMinute -> null
        }
        // The current value is only offered when it passes the configured limits.
        return value?.takeIf {
            // The candidate is turned back into fields and run through the full parse and range
            // check, so one rule decides what counts as valid.
            validateAt(
                config = config,
                fields = it.toFields(),
                nowMillis = nowMillis,
                zoneId = zoneId,
            ) is Success
        }
    }

    fun initialValue(
        config: TemporalInputConfig,
        zoneId: ZoneId,
        nowMillis: Long,
    ): TemporalValue? {
        // The configured value first, then the fallback; either is offered only within the limits.
        return listOfNotNull(config.initialValue, config.fallbackValue).firstOrNull {
            // Initial and fallback values are checked in that order, and the first that passes
            // wins. The result is null if neither is set or neither passes.
            validateAt(config, it.toFields(), nowMillis, zoneId) is Success
        }
    }

    fun parseValue(
        config: TemporalInputConfig,
        fields: TemporalInputFields,
        zoneId: ZoneId,
        errors: MutableList<TemporalInputError>,
    ): TemporalValue? {
        return when (config.kind) {
            TemporalKind.Date -> parseDate(fields, errors)?.let(::DateValue)
            TemporalKind.YearMonth -> {
                val year = parseRequiredInt(fields.year, TimerMode.Year, "请输入年份", errors)
                val month = parseRequiredInt(fields.month, TimerMode.Month, "请输入月份", errors)
                if (year != null && month != null) {
                    try {
                        // YearMonth.of throws for a month outside 1..12, and that is turned into a
                        // form error here.
                        YearMonthValue(YearMonth.of(year, month))
                    } catch (_: DateTimeException) {
                        errors += TemporalInputError(message = "请输入真实年月")
                        null
                    }
                } else {
                    null
                }
            }

            TemporalKind.DateTimeMinute, TemporalKind.DateTimeSecond -> {
                // A bad date returns at once, so hour and minute errors are not reported until the
                // date parses.
                val date = parseDate(fields, errors) ?: return null
                val hour = parseRequiredInt(fields.hour, TimerMode.Hour, "请输入小时", errors)
                val minute = parseRequiredInt(fields.minute, TimerMode.Minute, "请输入分钟", errors)
                // The branch follows config.precision, not the kind, and for minute precision the
                // second field is ignored and taken as 0.
                val second = if (config.precision == DurationUnit.Second) {
                    parseRequiredInt(fields.second, TimerMode.Second, "请输入秒", errors)
                } else {
                    0
                }
                if (hour == null || minute == null || second == null) {
                    return null
                }
                // Range checks run before LocalTime.of, which would otherwise throw for values
                // such as hour 24.
                if (!validateTimeFields(hour, minute, second, config.precision, errors)) {
                    return null
                }
                val localDateTime = LocalDateTime.of(date, LocalTime.of(hour, minute, second))
                // A local time with no valid offsets lies in a daylight-saving gap, e.g. 02:30 on
                // a night when the clock jumps from 02:00 to 03:00, and so cannot be stored as an
                // instant.
                if (zoneId.rules.getValidOffsets(localDateTime).isEmpty()) {
                    errors += TemporalInputError(message = "该时间不存在，请选择其他时间")
                    return null
                }
                DateTimeValue(localDateTime, config.precision)
            }

            TemporalKind.ClockTime -> {
                val hour = parseRequiredInt(fields.hour, TimerMode.Hour, "请输入小时", errors)
                val minute = parseRequiredInt(fields.minute, TimerMode.Minute, "请输入分钟", errors)
                if (hour == null || minute == null) {
                    return null
                }
                if (!validateTimeFields(hour, minute, 0, DurationUnit.Minute, errors)) {
                    return null
                }
                TimeOfDay(hour, minute, 0)
            }

            TemporalKind.DurationMinute -> {
                // Blank parts count as 0 here, so entering only minutes, such as "" and "45",
                // gives 45 minutes.
                val hour = parseOptionalInt(fields.hour, TimerMode.Hour, errors)
                val minute = parseOptionalInt(fields.minute, TimerMode.Minute, errors)
                if (hour == null || minute == null) {
                    return null
                }
                // Only the minute is range-checked. Hours have no upper bound here apart from the
                // maximum duration.
                if (minute !in 0..59) {
                    errors += TemporalInputError(TimerMode.Minute, "分钟需在 0-59 之间")
                    // The value is still returned so the minute error is reported alone.
                    return Duration2(hour * 3600L + minute * 60L)
                }
                // For example, 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds. The sum is
                // taken in Long, so a large hour count does not wrap Int.
                val seconds = hour * 3600L + minute * 60L
                val maxDurationSeconds = config.getDurationSeconds()
                when {
                    // Both fields left blank lead here, since each defaults to 0.
                    seconds == 0L -> errors += TemporalInputError(message = config.zeroDurationErrorText)
                    seconds > maxDurationSeconds -> {
                        errors += TemporalInputError(message = config.maxDurationErrorText)
                    }
                }
                Duration2(seconds)
            }
        }
    }

    fun parseDate(
        fields: TemporalInputFields,
        errors: MutableList<TemporalInputError>,
    ): LocalDate? {
        val year = parseRequiredInt(fields.year, TimerMode.Year, "请输入年份", errors)
        val month = parseRequiredInt(fields.month, TimerMode.Month, "请输入月份", errors)
        // All three parts are parsed before giving up, so every empty or non-numeric part gets its
        // own error.
        val day = parseRequiredInt(fields.day, TimerMode.Day, "请输入日期", errors)
        if (year == null || month == null || day == null) {
            return null
        }
        return try {
            // Out-of-range parts and impossible days, such as 30 February, throw and are reported
            // as one date error without a field.
            LocalDate.of(year, month, day)
        } catch (_: DateTimeException) {
            errors += TemporalInputError(message = "请输入真实日期")
            null
        }
    }

    fun validateTimeFields(
        hour: Int,
        minute: Int,
        second: Int,
        precision: DurationUnit,
        errors: MutableList<TemporalInputError>,
    ): Boolean {
        var valid = true
        // Every part is checked rather than stopping at the first failure, so the user sees all
        // bad fields together.
        if (hour !in 0..23) {
            errors += TemporalInputError(TimerMode.Hour, "小时需在 0-23 之间")
            valid = false
        }
        if (minute !in 0..59) {
            errors += TemporalInputError(TimerMode.Minute, "分钟需在 0-59 之间")
            valid = false
        }
        // The second is only checked at second precision, because minute-precision callers pass 0.
        if (precision == DurationUnit.Second && second !in 0..59) {
            errors += TemporalInputError(TimerMode.Second, "秒需在 0-59 之间")
            valid = false
        }
        return valid
    }

    fun parseRequiredInt(
        raw: String,
        field: TimerMode,
        message: String,
        errors: MutableList<TemporalInputError>,
    ): Int? {
        // Surrounding whitespace is ignored. An empty result counts as missing and uses the
        // caller's message, not the digits-only one.
        val text = raw.trim()
        if (text.isEmpty()) {
            errors += TemporalInputError(field, message)
            return null
        }
        // toIntOrNull rejects decimals and values beyond Int range, but it accepts a leading sign,
        // so "-5" parses and is left to the range checks.
        return text.toIntOrNull() ?: run {
            errors += TemporalInputError(field, "只能输入数字")
            null
        }
    }

    fun parseOptionalInt(
        raw: String,
        field: TimerMode,
        errors: MutableList<TemporalInputError>,
    ): Int? {
        val text = raw.trim()
        if (text.isEmpty()) {
            // Unlike parseRequiredInt, a blank field gives 0 with no error. Only non-numeric text
            // fails.
            return 0
        }
        return text.toIntOrNull() ?: run {
            errors += TemporalInputError(field, "只能输入数字")
            null
        }
    }
}
