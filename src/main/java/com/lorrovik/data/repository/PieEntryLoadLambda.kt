/*
 * Turns the books read in a time range into pie chart slices, one for each source that has books.
 * Every known source starts at a count of zero. Counts for the book ids are fetched in batches and
 * summed for each source. Counts whose source id is not a known source go into one "unknown"
 * slice, which is added last. Each slice's value is its share of the total, so all the values add
 * up to 1.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.data.R
import com.lorrovik.data.dao.BookSourceCount

suspend fun ReadStatisticViewModel.loadPieEntries(
    startTime: Long,
    endTime: Long,
    isAll: Boolean
): List<PieEntry> {
    val bookSourceMap = hashMapOf<Int, String>()
    val sourceCountMap = mutableMapOf<Int, Int>()
    var unknownSourceBookCount = 0
    roomQueryDao.getAllSources().forEach {
        bookSourceMap[it.id.toInt()] =
            it.name
        sourceCountMap[it.id.toInt()] = 0
    }
    val bookIds = getCurrentReadStatusBookIds(startTime, endTime, isAll)
    // With no books read, no sources are queried and no slices are made.
    if (bookIds.isEmpty()) return emptyList()
    val bookIdList = bookIds.toList()
    val bookSourceCounts = if (bookIdList.isEmpty()) {
        emptyList()
    } else {
        // Query in batches of 500 ids and merge the counts of each source
        val countMap = HashMap<Long, Int>()
        // For example, 1200 ids run three queries of 500, 500 and 200 ids; when one source appears
        // in several results, its counts are added together.
        bookIdList.chunked(500).forEach { chunk ->
            bookDao.countBookWithSourceGroupByBookIds(chunk).forEach { item ->
                countMap[item.sourceId] = item.count + (countMap[item.sourceId] ?: 0)
            }
        }
        countMap.map { BookSourceCount(it.key, it.value) }
    }
    bookSourceCounts.forEach { item ->
        val sourceId = item.sourceId.toInt()
        val bookCount = item.count
        if (sourceCountMap.containsKey(sourceId)) {
            sourceCountMap[sourceId] = sourceCountMap.getValue(sourceId) + bookCount
        } else {
            unknownSourceBookCount += bookCount
        }
    }
    val totalBookCount = unknownSourceBookCount + sourceCountMap.values.sum()
    // Returning here stops the share division below from dividing by zero.
    if (totalBookCount == 0) return emptyList()
    return sourceCountMap.mapNotNull { sourceCount ->
        val bookSourceId = sourceCount.key
        val bookCount = sourceCount.value
        // Sources with no books get no slice.
        if (bookCount == 0) {
            return@mapNotNull null
        }
        // For example, 3 books out of a total of 12 give a value of 0.25 and the label "name(3本)".
        PieEntry(
            bookCount.toFloat()
                .div(totalBookCount), "", "${bookSourceMap[bookSourceId]}(${bookCount}本)"
        )
    }.toMutableList().apply {
        if (unknownSourceBookCount > 0) {
            add(
                PieEntry(
                    unknownSourceBookCount.toFloat()
                        .div(totalBookCount),
                    "",
                    "${app.getString(R.string.arg_unknown)}(${unknownSourceBookCount}本)"
                )
            )
        }
    }
}
