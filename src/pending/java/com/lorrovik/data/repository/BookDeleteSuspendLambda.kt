/*
 * Loads one book's chart data on the IO dispatcher, so callers stay off the main thread.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadStatisticViewModel.bookDelete(bookId: Long) =
    withContext(Dispatchers.IO) {
        statisticRepository.loadBookChartData(bookId)
    }
