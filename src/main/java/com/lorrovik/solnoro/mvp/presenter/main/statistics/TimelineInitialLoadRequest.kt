/*
 * Describes one initial timeline load, tagged with a request id, and can reduce itself to a key of
 * the fields that define its result.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import notes.model.ExportScope

data class TimelineInitialLoadRequest(
    val requestId: Long,
    val revision: Long,
    val selectedDateMillis: Long,
    val displayYear: Int,
    val displayMonth: Int,
    val category: Int,
    val timingInsightFilter: ExportScope,
    val todayRange: Int,
    val time: HomeReadTime,
    val presentationStyle: Int
) {
    /**
     * Leaves out requestId and presentationStyle and keeps only the zone of time, so requests that
     * differ only there, or elsewhere in time, give equal keys.
     */
    fun toKey() = TimelineInitialLoadKey(
        revision = revision,
        selectedDateMillis = selectedDateMillis,
        displayYear = displayYear,
        displayMonth = displayMonth,
        category = category,
        timingInsightFilter = timingInsightFilter,
        todayRange = todayRange,
        timeKey = time.zone
    )
}
