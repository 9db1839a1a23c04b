package com.lorrovik.data.repository

/**
 * lockedBeforeMonthStart is nullable, so callers must handle its absence.
 */
data class ReadCalendarBootstrapData(
    val availableMonths: List<Calendar>,
    val lockedBeforeMonthStart: Long?
)
