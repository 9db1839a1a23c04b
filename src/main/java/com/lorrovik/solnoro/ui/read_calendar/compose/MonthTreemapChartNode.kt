/*
 * Pairs an optional month treemap item with the weight that sizes it.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

internal data class MonthTreemapChartNode(
    val item: MonthTreemapItem?,
    val weight: Double,
)
