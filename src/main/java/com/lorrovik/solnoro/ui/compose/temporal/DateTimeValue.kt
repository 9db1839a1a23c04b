package com.lorrovik.solnoro.ui.compose.temporal

import java.time.LocalDateTime

/**
 * Holds a zone-less date-time together with its precision unit.
 */
data class DateTimeValue(
    val value: LocalDateTime,
    val precision: DurationUnit
) : TemporalValue {
    /** The picked date and time (the name the result readers use). */
    val dateTime: LocalDateTime get() = value
}
