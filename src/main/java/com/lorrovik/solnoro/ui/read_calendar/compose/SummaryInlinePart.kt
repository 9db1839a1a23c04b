package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * One piece of a summary line: its text, an optional trend, its role and its group.
 */
internal data class SummaryInlinePart(
    val text: String,
    val trend: TrendDirection? = null,
    val role: ValuePartKind = ValuePartKind.TEXT,
    val group: RankingLabelPart = RankingLabelPart.BODY,
)
