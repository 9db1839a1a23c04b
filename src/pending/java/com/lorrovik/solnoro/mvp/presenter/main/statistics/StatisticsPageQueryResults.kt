/*
 * Immutable bundle of statistics query results, tagged with a request id and a revision number.
 * The year items, date scope and data overview list are always set, while each chart or list
 * section is nullable and may be absent on its own.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import chart.SeriesChart
import chart.SummaryChart

internal data class StatisticsPageQueryResults(
    val requestId: Long,
    val revision: Long,
    val yearItems: List<StatisticsYearItem>,
    val scope: StatisticsDateScope,
    val dataOverview: List<StatisticsDataOverview>,
    val readingTime: SummaryChart?,
    val noteCount: SeriesChart?,
    val noteTag: List<StatisticsNoteTag>?,
    val readDone: SummaryChart?,
    val readWordCount: SeriesChart?,
    val bookStatus: List<StatisticsBookStatus>?,
    val bookSource: List<StatisticsBookSource>?,
    val bookPurchase: SeriesChart?,
    val bookTag: List<StatisticsBookTag>?,
    val heatChart: StatisticsHeatChart?,
)
