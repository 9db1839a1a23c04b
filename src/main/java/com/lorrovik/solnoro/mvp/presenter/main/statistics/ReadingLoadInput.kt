package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * 阅读统计加载输入。
 */
data class ReadingLoadInput(
    val heatChartDataType: Int,
    val annualOrder: Int,
    val timeKey: Any,
    val statusMarksVisible: Boolean,
)
