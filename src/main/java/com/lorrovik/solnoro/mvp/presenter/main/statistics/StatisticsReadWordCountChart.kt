/*
 * Holds bar entries with their x-axis unit label and total word count.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.BarEntry

data class StatisticsReadWordCountChart(
  val xUnit: String,
  val totalWordCount: Long,
  val entries: List<BarEntry>
)
