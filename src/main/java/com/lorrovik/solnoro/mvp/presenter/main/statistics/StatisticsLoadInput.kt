/*
 * Groups the selected year and month, enabled chart ids, heat chart data type, time key and status
 * mark visibility.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import kotlin.Pair as ValuePair

data class StatisticsLoadInput(
    val selectedYearMonth: ValuePair<Int, Int>,
    val enabledChartIds: Set<String>,
    val heatChartDataType: Any?,
    val timeKey: ValuePair<*, *>,
    val statusMarksVisible: Boolean
)
