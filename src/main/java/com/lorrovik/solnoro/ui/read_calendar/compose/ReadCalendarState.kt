/*
 * Holds a chart type, a period and two flags, compared and hashed by value as a data class.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import app.calendar2.ChartType

internal data class ReadCalendarState(
    val displayMode: ChartType,
    val period: Long,
    val isLoaded: Boolean,
    val isYearDrilldownMonth: Boolean
) {
    /**
     * Prints a label that differs from the class name.
     */
    override fun toString(): String =
        "ReadCalendarSummaryMotionKey(displayMode=" + displayMode + ", period=" + period +
            ", isLoaded=" + isLoaded + ", isYearDrilldownMonth=" + isYearDrilldownMonth + ")"
}
