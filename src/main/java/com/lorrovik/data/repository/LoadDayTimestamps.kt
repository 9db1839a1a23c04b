/*
 * Returns the ids recorded for the calendar day that contains the given timestamp.
 */
package com.lorrovik.data.repository

import app.ui.util2.DateFormatter

/**
 * 读取指定日期在记录快照中对应的列表，没有记录时返回空列表。
 */
suspend fun CalendarRepository.loadDayTimestamps(dayTimeMillis: Long): List<Long> {
    val start = DateFormatter.getStartOfDay(dayTimeMillis)
    val end = DateFormatter.getEndOfDay(dayTimeMillis)
    val snapshot = loadDayRecords(start = start, end = end, books = emptySet())
    // The map is keyed by start of day, and a missing key yields an empty list.
    return snapshot.bookIdsByDay[start].orEmpty()
}
