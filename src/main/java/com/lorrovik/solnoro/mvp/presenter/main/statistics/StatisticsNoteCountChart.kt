/*
 * Immutable holder pairing a unit string and a total count with bar chart entries.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.BarEntry

data class StatisticsNoteCountChart(
    val xUnit: String,
    val totalCount: Int,
    val entries: List<BarEntry>,
)
