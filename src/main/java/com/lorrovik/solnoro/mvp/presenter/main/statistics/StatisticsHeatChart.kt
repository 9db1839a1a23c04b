/*
 * Holds heat chart marks for a start-to-end date range, with a nullable month and an isAll flag.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import java.util.Date
import com.lorrovik.common.model.vo.ExportFlags as StatisticsCalendarMark

data class StatisticsHeatChart(
    val marks: List<StatisticsCalendarMark>,
    val startDate: Date,
    val endDate: Date,
    val month: Int?,
    val isAll: Boolean
)
