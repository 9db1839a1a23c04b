package com.lorrovik.solnoro.mvp.presenter.main.statistics

import pair.ValuePair

/**
 * Gathers every setting a statistics load reads, and compares equal field by field.
 */
internal data class StatisticsLoadInput(
    val selectedYearMonth: ValuePair,
    val enabledChartIds: Set<Int>,
    val heatChartDataType: Int,
    val timeKey: ValuePair,
    val statusMarksVisible: Boolean
)
