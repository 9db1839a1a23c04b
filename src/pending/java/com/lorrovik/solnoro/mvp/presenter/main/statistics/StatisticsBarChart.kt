package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * Holds a single bar series with its xUnit string, compared by value.
 */
internal data class StatisticsBarChart(
    val xUnit: String,
    val entries: List<BarEntry>
)
