package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * 日阅读记录的单项指标 UI 模型
 *
 * 每个指标包含数值文案和标签。
 */
data class DailyReadingSummaryMetricUi(
    val value: String,
    val label: String
)
