/*
 * Pairs a summary delta's display text with its trend direction.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class SummaryDeltaPresentation(
    val text: String,
    val trend: TrendDirection,
)
