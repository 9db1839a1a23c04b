/*
 * A one-argument callback cast by mode: mode 0 pushes heat-chart data into a child chart fragment,
 * and any other mode fills a book search sheet builder.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import reading2.BookSource
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingHeatChartData
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment

class ReadingSectionAction(private val fragment: ReadingFragment, private val mode: Int) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                val aggregatedData = param as ReadingHeatChartData
                // The child is looked up with ReadingFragment's canonical name as its tag; if it
                // is missing or not a HeatChartFragment, the safe cast yields null and nothing is
                // drawn.
                val heatChartFragment =
                    fragment.childFragmentManager.findFragmentByTag(ReadingFragment::class.java.canonicalName) as? HeatChartFragment
                heatChartFragment?.setChartData(aggregatedData.marks, aggregatedData.startDate, aggregatedData.endDate, null, true)
            }

            else -> {
                val bottomSheetConfig = param as BookSearchSheetArgsBuilder
                bottomSheetConfig.bookSearchTypeValue(BookSource.LOCAL)
                bottomSheetConfig.searchKeywordValue = ""
                BookSearchSheetArgsBuilder.applyArgs(bottomSheetConfig, 1, 1)
                // The book type is set after applyArgs, taking the view model's loadLimiter as it
                // is at call time.
                bottomSheetConfig.bookTypeValueInt = fragment.viewModel.loadLimiter
            }
        }
    }
}
