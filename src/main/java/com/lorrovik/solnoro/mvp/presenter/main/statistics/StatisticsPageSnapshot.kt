/*
 * Bundles everything one statistics page render uses into a single immutable value: the request
 * and revision numbers, the year list and date scope, the overview items, and the data for each
 * chart, where any chart field may be null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.PieEntry as StatisticsTagFluxItem
import com.github.mikephil.charting.data.PieEntry as StatisticsBookStatusItem
import com.github.mikephil.charting.data.PieEntry as StatisticsBookSourceItem
import com.lorrovik.common.model.vo.ReadFlags as StatisticsYearItem
import app.overview.DataOverview as StatisticsDataOverviewItem

/**
 * The tag, book status and book source lists all use the same pie entry type under different
 * aliases, so the compiler will not catch a list passed to the wrong field. The generated equals
 * compares every field, so two snapshots with identical charts but different requestId or revision
 * are not equal.
 */
data class StatisticsPageSnapshot(
    val requestId: Long,
    val revision: Long,
    val yearItems: List<StatisticsYearItem>,
    val scope: StatisticsDateScope,
    val dataOverview: List<StatisticsDataOverviewItem>,
    val readingTime: StatisticsReadingTimeChart?,
    val noteCount: StatisticsNoteCountChart?,
    val noteTag: List<StatisticsTagFluxItem>?,
    val readDone: StatisticsBarChart?,
    val readWordCount: StatisticsReadWordCountChart?,
    val bookStatus: List<StatisticsBookStatusItem>?,
    val bookSource: List<StatisticsBookSourceItem>?,
    val bookPurchase: StatisticsBookPurchaseChart?,
    val bookTag: List<StatisticsTagFluxItem>?,
    val heatChart: StatisticsHeatChart?,
)
