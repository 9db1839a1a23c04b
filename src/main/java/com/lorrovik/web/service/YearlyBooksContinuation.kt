/*
 * Gathers reading statistics for one calendar year by building the year's millisecond range,
 * loading read-time records inside it and converting them to book items, then adding per-year
 * first-read counts from the statistics view model.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel
import com.lorrovik.web.dto.WebYearlyBooksDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.DatabaseProvider
import com.lorrovik.data.dao.getReadTimeRecords
import java.util.Calendar

internal suspend fun yearlyBooks(year: Int): WebYearlyBooksDto {
    val app = StatisticsRepositoryProvider.getApplication()
    val vm = ReadStatisticViewModel(app, null, null)
    // A year of 0 stands for the current year
    val y = if (year == 0) Calendar.getInstance().get(Calendar.YEAR) else year
    // Calendar months are zero-based, so 0 and 11 give January 1 00:00:00.000 through December 31
    // 23:59:59.999.
    val startTime = Calendar.getInstance().apply { set(y, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    val endTime = Calendar.getInstance().apply { set(y, 11, 31, 23, 59, 59); set(Calendar.MILLISECOND, 999) }.timeInMillis
    val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    val books = db.readTimeDao().getReadTimeRecords(startTime, endTime)
    val bookItems = WebStatisticsService.toBookItems(books)
    val stats = withContext(Dispatchers.IO) {
        vm.loadFirstReadYears()
    }
    // Only the counts are kept, so their years are dropped.
    val counts = stats.map { it.count }
    return WebYearlyBooksDto(y, bookItems, bookItems.size, counts)
}
