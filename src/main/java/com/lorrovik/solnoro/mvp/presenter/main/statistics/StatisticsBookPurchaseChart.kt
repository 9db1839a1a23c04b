/*
 * Holds two bar series, money and book counts, that share one x-axis unit.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.BarEntry

data class StatisticsBookPurchaseChart(
    val xUnit: String,
    val moneyEntries: List<BarEntry>,
    val bookCountEntries: List<BarEntry>
)
