/*
 * Gives the reading overview presenter a suspending step that returns a copy of a prepared home
 * snapshot, so that changes made to the copy's book lists, annual readings or heat-chart marks do
 * not reach the source.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.common.model.vo.HeatMark
import kotlinx.coroutines.withContext
import java.util.Date

// Rebuilds the snapshot on the presenter's dispatcher so that its books, charts,
// dates and marks are new objects; failed results are passed on unchanged.
suspend fun ReadingOverviewPresenter.loadStatisticsSnapshot(
    snapshot: ReadingHomePreparedSnapshot,
): ReadingHomePreparedSnapshot = withContext(dispatcher) {
    // Only the book data and heat charts are rebuilt; readingOverview and readingSummary keep the
    // same references as the source snapshot.
    ReadingHomePreparedSnapshot(
        resumeTimingBook = snapshot.resumeTimingBook.map { it.copy() },
        recentBooks = snapshot.recentBooks.map { books -> books.map { it.copy() } },
        annualReading = snapshot.annualReading.map { annual ->
            AnnualReading(annual.year, annual.books.map { it.copy() })
        },
        heatChart = snapshot.heatChart.map { chart ->
            chart?.let {
                // A null chart stays null, and each Date is rebuilt from its millisecond time, so
                // changing one snapshot's dates leaves the other's as they were.
                ReadingHeatChart(
                    startDate = Date(it.startDate.time),
                    endDate = Date(it.endDate.time),
                    marks = it.marks.map { mark ->
                        HeatMark().apply {
                            // Each mark is built empty and filled field by field, so any HeatMark
                            // field not set here keeps its constructor default.
                            timestamp = mark.timestamp
                            readingTime = mark.readingTime
                            noteCount = mark.noteCount
                            pageCount = mark.pageCount
                            // flags is an array, so copyOf gives the new mark its own; the other
                            // fields are assigned as they stand.
                            flags = mark.flags.copyOf()
                            level = mark.level
                            bookCount = mark.bookCount
                            description = mark.description
                        }
                    },
                )
            }
        },
        readingOverview = snapshot.readingOverview,
        readingSummary = snapshot.readingSummary,
    )
}
