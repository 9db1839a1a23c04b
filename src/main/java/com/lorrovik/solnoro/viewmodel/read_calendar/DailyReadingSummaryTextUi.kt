package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * 日阅读记录摘要展示模型
 *
 * 包含主标题和指标列表。
 */
data class DailyReadingSummaryTextUi(
    val headline: String,
    val metrics: List<DailyReadingSummaryMetricUi>
)
