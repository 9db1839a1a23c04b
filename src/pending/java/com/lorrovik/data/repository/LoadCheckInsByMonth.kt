/*
 * Loads one book's check-in records on the IO dispatcher, groups them by formatted month, and
 * flattens them into one list in which each month's header row is followed by its record rows. The
 * query order, descending or ascending, decides both the order of the months and the order of rows
 * within a month.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.CheckInRecordWithPinnedItem
import converter.ItemListConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.util2.DateFormatter
import java.util.ArrayList
import java.util.Date

suspend fun BookGroupRepository2.loadCheckInsByMonth(
    isDesc: Boolean,
    bookId: Long
): List<CheckInRecordWithPinnedItem> = withContext(Dispatchers.IO) {
    val sortedResults = ArrayList<CheckInRecordWithPinnedItem>()
    // The insertion-ordered map keeps months in the order they first appear in the query results.
    val checkInRecords = linkedMapOf<String, ArrayList<CheckInRecord>>()
    val queryResults = if (isDesc) {
        ItemListConverter().convert(this@loadCheckInsByMonth.checkInDao.loadByBookIdDesc(bookId))
    } else {
        ItemListConverter().convert(this@loadCheckInsByMonth.checkInDao.loadByBookIdAsc(bookId))
    }

    for (record in queryResults) {
        val date = DateFormatter.format(
            "yyyy年M月",
            Date(record.checkInDateTime)
        )
        // Records with the same month string share one list, and the first record of a month
        // creates that list.
        val cachedList = checkInRecords[date]
        if (cachedList != null) {
            cachedList.add(record)
        } else {
            val group = ArrayList<CheckInRecord>()
            group.add(record)
            checkInRecords[date] = group
        }
    }

    for ((date, checkInList) in checkInRecords) {
        // Item type 1: month header row
        val titleItem = CheckInRecordWithPinnedItem()
        titleItem.itemType = 1
        titleItem.headerTitle = date
        // The header carries the month's record count: a month with 3 check-ins gives a header
        // with pinnedOrder 3, followed by 3 type-2 rows.
        titleItem.pinnedOrder = checkInList.size
        sortedResults.add(titleItem)

        val contentItems = ArrayList<CheckInRecordWithPinnedItem>()
        for (checkIn in checkInList) {
            // Item type 2: single check-in row
            val contentItem = CheckInRecordWithPinnedItem().apply {
                itemType = 2
                checkInRecord = checkIn
            }
            contentItems.add(contentItem)
        }
        sortedResults.addAll(contentItems)
    }

    sortedResults
}
