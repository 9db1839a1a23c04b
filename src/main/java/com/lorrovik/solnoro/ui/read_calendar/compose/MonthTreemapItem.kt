/*
 * Holds one month's read-calendar contribution with its active days, read seconds, yearly read
 * seconds, percent, layout weight and color-key month.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import app.calendar2.ReadCalendarMonthContribution

internal data class MonthTreemapItem(
    val contribution: ReadCalendarMonthContribution,
    val monthNumber: Int,
    val activeDays: Int,
    val totalReadSeconds: Int,
    val yearTotalReadSeconds: Int,
    val percent: Int,
    val weight: Double,
    val colorKeyMonthNumber: Int,
)
