package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * The money and book-count bar series share one xUnit string.
 */
internal data class StatisticsBookPurchaseChart(
    val xUnit: String,
    val moneyEntries: List<BarEntry>,
    val bookCountEntries: List<BarEntry>
)
