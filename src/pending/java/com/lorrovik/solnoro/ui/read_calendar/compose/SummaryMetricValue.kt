/*
 * Holds a summary metric value as an ordered list of number parts.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class SummaryMetricValue(
    val parts: List<MetricNumberPart>
)
