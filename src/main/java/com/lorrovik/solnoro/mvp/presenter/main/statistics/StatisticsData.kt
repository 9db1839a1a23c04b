package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * What one statistics load found for [range]: the range's own data, each visible chart's query
 * result (null for a chart that is hidden) and the calendar.
 */
data class StatisticsData(
    val startTime: Long,
    val endTime: Long,
    val list: List<*>,
    val range: StatisticsRange,
    val rangeData: Any?,
    val readingTime: Pair<*, *>?,
    val noteCount: Triple<*, *, *>?,
    val noteTag: List<*>?,
    val readDoneCount: Pair<*, *>?,
    val readWordCount: Triple<*, *, *>?,
    val bookStatus: List<*>?,
    val bookSource: List<*>?,
    val bookPurchase: Triple<*, *, *>?,
    val bookTag: List<*>?,
    val calendar: Any?,
)
