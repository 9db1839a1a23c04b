/*
 * Builds the book pie chart for a year, month and optional week start: it resolves the time range,
 * loads pie entries, then converts them into web items under the book progress metric.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.PieEntryLoader
import com.lorrovik.web.dto.WebPieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载书籍饼图。
 */
class BookPieChartLoader(
    private val year: Int,
    private val month: Int,
    private val weekStart: String?
) {
    suspend operator fun invoke(): List<WebPieItem> {
        val viewModel = ReadStatisticsViewModel(StatisticsRepositoryProvider.application, null, null)
        val (startTime, endTime, weekBeginning) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
        // Loading runs on the IO dispatcher, so the caller suspends rather than blocks while
        // entries are read.
        val items = withContext(Dispatchers.IO) {
            PieEntryLoader(viewModel, startTime, endTime, weekBeginning).load()
        }
        return StatisticsRepositoryProvider.toWebPieItems(items, ReadingMetric.BOOK_PROGRESS)
    }
}
