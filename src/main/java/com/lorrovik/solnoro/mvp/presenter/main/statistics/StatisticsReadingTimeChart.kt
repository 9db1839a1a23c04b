/*
 * Holds chart entries together with their x-axis unit label.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.Entry

data class StatisticsReadingTimeChart(
  val xUnit: String,
  val entries: List<Entry>
)
