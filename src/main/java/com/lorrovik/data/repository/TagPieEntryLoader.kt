/*
 * Builds pie-chart entries that give each tag's share of read-book counts in a time range.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.data.dao.queryTagReadCounts

internal fun ReadStatisticViewModel.loadTagPieEntries(
    startTime: Long,
    endTime: Long,
    isAll: Boolean
): List<PieEntry> {
    // If there are no tags or no matching books, the function returns an empty list without
    // querying.
    val tags = tagDao.getTagList(2, 1L)
    if (tags.isEmpty()) return emptyList()
    val bookIds = getCurrentReadStatusBookIds(startTime, endTime, isAll)
    if (bookIds.isEmpty()) return emptyList()
    // 分批通过 SQL 聚合统计每个标签下的书籍数量。
    val tagIds = tags.map { tag -> tag.id }
    val bookIdList = bookIds.toList()
    val stateMap = if (tagIds.isEmpty() || bookIdList.isEmpty()) {
        emptyMap<Long, Int>()
    } else {
        val result = mutableMapOf<Long, Int>()
        // Each batch holds at most 500 ids. For example, 1200 books and 600 tags give 3×2 = 6
        // queries, and each tag's counts are summed across them.
        bookIdList.chunked(500).forEach { bookIdBatch ->
            tagIds.chunked(500).forEach { tagIdBatch ->
                tagDao.queryTagReadCounts(tagIdBatch, bookIdBatch).forEach { record ->
                    result[record.tagId] = (result[record.tagId] ?: 0) + record.count
                }
            }
        }
        result
    }
    val totalValue = stateMap.values.sum()
    if (totalValue == 0) return emptyList()
    return tags.mapNotNull { tag ->
        val bookCount = stateMap[tag.id] ?: 0
        if (bookCount == 0) {
            null
        } else {
            // Each value is a fraction of the total: counts 3 and 1 give 0.75 and 0.25. Tags with
            // zero count are left out.
            PieEntry(bookCount.toFloat() / totalValue.toFloat(), "", "${tag.name}(${bookCount}本)")
        }
    }
}
