/*
 * Holds the fields copied from a load request by its toKey method, so data-class equality treats
 * two keys as equal when revision, dates, category, filter, range and time zone all match.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import notes.model.ExportScope
import java.time.ZoneId

data class TimelineInitialLoadKey(
    val revision: Long,
    val selectedDateMillis: Long,
    val displayYear: Int,
    val displayMonth: Int,
    val category: Int,
    val timingInsightFilter: ExportScope,
    val todayRange: Int,
    val timeKey: ZoneId
)
