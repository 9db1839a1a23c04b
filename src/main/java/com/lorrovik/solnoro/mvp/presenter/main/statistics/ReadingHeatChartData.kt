package com.lorrovik.solnoro.mvp.presenter.main.statistics

import java.util.Date

/**
 * 阅读热力图数据。
 */
data class ReadingHeatChartData(
    val marks: List<*>,
    val startDate: Date,
    val endDate: Date,
)
