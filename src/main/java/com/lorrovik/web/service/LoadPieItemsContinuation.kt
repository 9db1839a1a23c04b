/*
 * Builds pie-chart items for a period: the provider turns year, month and weekStart into a start,
 * an end and a by-book flag, and the entries are then loaded on the IO dispatcher.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.data.repository.loadPieEntries
import com.lorrovik.web.dto.WebPieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPieItems(
    year: Int,
    month: Int,
    weekStart: String?,
): List<WebPieItem> {
    val readStatisticsViewModel = ReadStatisticsViewModel(
        application = StatisticsRepositoryProvider.application,
        timeConfig = null,
        useDefaultZone = null,
    )
    val (startTime, endTime, byBook) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
    val pieEntries = withContext(Dispatchers.IO) {
        readStatisticsViewModel.loadPieEntries(startTime, endTime, byBook)
    }
    // The BOOK_PROGRESS metric is passed for every request, whatever period was chosen.
    return StatisticsRepositoryProvider.toWebPieItems(pieEntries, ReadingMetric.BOOK_PROGRESS)
}
