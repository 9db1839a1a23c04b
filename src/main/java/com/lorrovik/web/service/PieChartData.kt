/*
 * Produces the pie chart items for the web view. It resolves a time range from year, month and the
 * optional week start, then loads pie entries for that range. The entries are converted to items
 * tagged with the NOTE_CREATED_TIME metric.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.loadPieEntries
import com.lorrovik.web.dto.WebPieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PieChartData(
    private val year: Int,
    private val month: Int,
    private val weekStart: String?,
) {
    suspend operator fun invoke(): List<WebPieItem> {
        val vm = ReadStatisticsViewModel(StatisticsRepositoryProvider.application, null, null)
        val (start, end, hasTime) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
        // The load runs on Dispatchers.IO so the caller's dispatcher is not blocked.
        val pieEntries = withContext(Dispatchers.IO) { vm.loadPieEntries(start, end, hasTime) }
        return StatisticsRepositoryProvider.toWebPieItems(pieEntries, ReadingMetric.NOTE_CREATED_TIME)
    }
}
