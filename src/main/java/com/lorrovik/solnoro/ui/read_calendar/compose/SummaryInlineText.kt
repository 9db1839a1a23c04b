package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 摘要文案，由若干片段和可选的对比标签组成。
 */
data class SummaryInlineText(
    val parts: List<*>,
    val comparisonLabel: String?
)
