/*
 * Pairs an x-axis unit label with the bar entries of one chart.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.BarEntry

data class StatisticsBarChart(
    val xUnit: String,
    val entries: List<BarEntry>
)
