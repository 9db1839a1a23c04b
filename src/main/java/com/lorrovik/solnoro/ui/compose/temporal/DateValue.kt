package com.lorrovik.solnoro.ui.compose.temporal

import java.time.LocalDate

/**
 * Holds a calendar date with no time of day or zone.
 */
data class DateValue(val value: LocalDate) : TemporalValue {
    /** The picked date (the name the result readers use). */
    val date: LocalDate get() = value
}
