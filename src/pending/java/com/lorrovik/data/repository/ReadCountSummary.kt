/*
 * Builds the finished-word-count overview card by gathering read status records for all time or
 * for the filter range, loading chapters for their associated ids, summing the chapters' duration
 * values and formatting the total in 万 or 千 units.
 */
package com.lorrovik.data.repository

import app.overview.DataOverview

/**
 * 统计筛选范围内的完读字数，生成数据概览。
 */
suspend fun ReadStatisticsViewModel.readCountSummary(
    filterBookStartTime: Long,
    filterBookEndTime: Long,
    isFilterAllBook: Boolean
): DataOverview {
    return DataOverview(
        title = "完读字数",
        emoji = "📖",
        overview = formatDateRange(filterBookStartTime, filterBookEndTime, isFilterAllBook),
        value = "",
    ).apply {
        // The range query is skipped entirely when all books are selected.
        val readStatusRecord = if (isFilterAllBook) {
            readStatusRecordDao.queryAll()
        } else {
            queryReadStatusRecords(filterBookStartTime, filterBookEndTime)
        }
        val chapters = getChapters(
            readStatusRecord.asSequence()
                .distinct()
                .map { ReadStatus().also { item -> item.id = it.associateId } }
                .sortedBy { it.id }
                .toList()
        )
        var totalWordCount = 0L
        // A null duration counts as zero.
        chapters.forEach { totalWordCount += (it.duration ?: 0L) }
        value = when {
            // For example, 25000 gives 2.5万字, while an exact multiple such as 30000 prints as 3万字
            // with no decimal.
            totalWordCount >= 10000 -> {
                val formatString = (totalWordCount / 10000.0).let {
                    if (totalWordCount % 10000 == 0L) {
                        it.toInt().toString()
                    } else {
                        "%.1f".format(it)
                    }
                }
                formatString + "万字"
            }

            // The same rule applies at thousands: 1500 gives 1.5千字 and 2000 gives 2千字, and below
            // 1000 the raw count is shown.
            totalWordCount >= 1000 -> {
                val formatString = (totalWordCount / 1000.0).let {
                    if (totalWordCount % 1000 == 0L) {
                        it.toInt().toString()
                    } else {
                        "%.1f".format(it)
                    }
                }
                formatString + "千字"
            }

            else -> {
                "${totalWordCount}字"
            }
        }
    }
}
