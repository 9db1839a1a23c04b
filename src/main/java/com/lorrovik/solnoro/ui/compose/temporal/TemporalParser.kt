package com.lorrovik.solnoro.ui.compose.temporal

import java.time.YearMonth
import java.time.ZoneId

/** Reads a value as the kind an input config asks for. */
object TemporalParser {

    /**
     * [value] as a value of [spec]'s kind: a value of that kind as it is, a finer date or time
     * narrowed to it, a date widened to a date-time at the start of the day. A value that cannot
     * stand for the kind, or none, gives null, and a line for [errors] says why.
     */
    @JvmStatic
    fun parse(spec: TemporalInputConfig, value: TemporalValue?, zoneId: ZoneId, errors: MutableList<String>): TemporalValue? {
        if (value == null) return null
        val parsed: TemporalValue? = when (spec.kind) {
            TemporalKind.YearMonth -> when (value) {
                is YearMonthValue -> value
                is DateValue -> YearMonthValue(YearMonth.from(value.value))
                is DateTimeValue -> YearMonthValue(YearMonth.from(value.value))
                else -> null
            }
            TemporalKind.Date -> when (value) {
                is DateValue -> value
                is DateTimeValue -> DateValue(value.value.toLocalDate())
                else -> null
            }
            TemporalKind.DateTimeMinute, TemporalKind.DateTimeSecond -> when (value) {
                is DateTimeValue -> DateTimeValue(value.value, spec.precision)
                is DateValue -> DateTimeValue(value.value.atStartOfDay(), spec.precision)
                else -> null
            }
            TemporalKind.ClockTime -> when (value) {
                is TimeOfDay -> value
                is DateTimeValue -> TimeOfDay(value.value.hour, value.value.minute, value.value.second)
                else -> null
            }
            TemporalKind.DurationMinute -> value as? Duration2
        }
        if (parsed == null) errors.add("${value.javaClass.simpleName} is no ${spec.kind} value")
        return parsed
    }
}
