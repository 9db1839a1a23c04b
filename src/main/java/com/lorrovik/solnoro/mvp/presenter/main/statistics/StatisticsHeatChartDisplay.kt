/*
 * Module-internal value of a year, a nullable month and an isAll flag.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

internal data class StatisticsHeatChartDisplay(
    val year: Int,
    val month: Int?,
    val isAll: Boolean
)
