/*
 * Wraps one text value in a data class with value-based equality.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

internal data class DailyReadingTimingSummaryUi(
    val metaText: String
)
