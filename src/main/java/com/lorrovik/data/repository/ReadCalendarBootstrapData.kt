/*
 * Holds a read calendar's available months and an optional locked-before boundary.
 */
package com.lorrovik.data.repository

data class ReadCalendarBootstrapData(
    val availableMonths: List<Long>,
    val lockedBeforeMonthStart: Long?
)
