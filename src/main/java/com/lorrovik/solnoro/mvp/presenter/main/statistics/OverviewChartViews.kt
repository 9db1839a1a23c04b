package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.view.View
import com.db.williamchart.view.BarChartView
import com.db.williamchart.view.LineChartView

// The reading overview's charts: ReadingOverviewPresenter gives each chart kind either showChart or
// hideChart, always with the current entries. A shown chart is visible and animates its entries; a
// hidden one keeps its place (invisible, as ReadingFragment hides the other kind) and holds the same
// entries, so it is current when it is shown again.

fun BarChartView.showChart(entries: List<Pair<String, Float>>) {
    visibility = View.VISIBLE
    animate(entries)
}

fun BarChartView.hideChart(entries: List<Pair<String, Float>>) {
    visibility = View.INVISIBLE
    show(entries)
}

fun LineChartView.showChart(entries: List<Pair<String, Float>>) {
    visibility = View.VISIBLE
    animate(entries)
}

fun LineChartView.hideChart(entries: List<Pair<String, Float>>) {
    visibility = View.INVISIBLE
    show(entries)
}
