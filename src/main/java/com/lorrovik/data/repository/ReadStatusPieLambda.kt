/*
 * Builds pie-chart entries of books per read status, taken either from every book or only from
 * books in a read-time range, and runs the work on the IO dispatcher. Each status with a non-zero
 * count becomes one entry. The entry's value is that count as a fraction of all counted books, and
 * its text is the status name with the count.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.PieEntry
import reading2.SourceNames
import kotlinx.coroutines.Dispatchers
import com.lorrovik.data.dao.listReadStatusesByReadTimeRange
import kotlinx.coroutines.withContext

internal suspend fun ReadStatisticViewModel.buildReadStatusPie(start: Long, end: Long, isAll: Boolean): List<PieEntry> = withContext(Dispatchers.IO) {
    val pieEntries = mutableListOf<PieEntry>()
    // Read status codes in the order the slices are listed
    val statusMap = linkedMapOf(
        1 to 0,
        2 to 0,
        3 to 0,
        5 to 0,
        4 to 0
    )
    // Counts only books whose status is a key of statusMap, so the entry values sum to 1.
    var total = 0
    val books = if (isAll) {
        bookDao.getAllBooks()
    } else {
        bookDao.listReadStatusesByReadTimeRange(start, end)
    }
    books.forEach { book ->
        if (statusMap[book.readStatusId] != null) {
            total++
            val value = statusMap[book.readStatusId] ?: 0
            statusMap[book.readStatusId] = value + 1
        }
    }

    statusMap.forEach { (readStatus, count) ->
        if (count != 0) {
            // The status code minus one indexes the name list, so status 5 uses index 4. With
            // counts 3 and 1, the total is 4 and the values are 0.75 and 0.25. The name text is
            // passed as the entry data, with an empty label.
            pieEntries.add(PieEntry(count.toFloat() / total, "", "${SourceNames.readStatusNames[(readStatus - 1)]}(${count}本)"))
        }
    }
    // If no book matches, the list is empty.
    pieEntries
}
