/*
 * Builds a purchase overview from either every book or only those in the start-to-end range, then
 * sets its value to the book count followed by the summed price.
 */
package com.lorrovik.data.repository

import app.overview.DataOverview
import app.util5.CommonUtils

internal suspend fun ReadStatisticsViewModel.collectionStats(
    start: Long, end: Long, isAll: Boolean
): DataOverview {
    val bookDao = bookDao
    val dataOverview = DataOverview("购书", "💰", formatDateRange(start, end, isAll), "")
    val books = if (isAll) {
        bookDao.getAllBooks()
    } else {
        bookDao.getBooksByTimeRange(start, end)
    }
    // Prices add as Float; with no books the text reads 0 books and a formatted zero total.
    var totalCost = 0f
    for (index in books.indices) {
        val book = books[index]
        totalCost += book.price
    }
    dataOverview.value = books.size.toString() + "本，" + CommonUtils.formatDecimal(totalCost) + "元"
    return dataOverview
}
