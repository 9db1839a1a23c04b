/*
 * Holds one query range's per-day reading statistics and cuts them down to a narrower day range.
 * subRange keeps only the days of dayAggregates that fall in the new range. It filters every map
 * keyed by day or by (day, key) to those days. It then re-derives the per-book, per-slot and
 * read-done totals from the filtered per-day entries.
 */
package com.lorrovik.data.repository

/**
 * 单个查询区间内按天聚合后的统计数据
 *
 * 用于查询区间的真实日历统计，[start] 和 [end] 表示计算入参范围。
 */
data class ReadCalendarRangeAggregate(
    val start: Long,
    val end: Long,
    val dayAggregates: LinkedHashMap<Long, Any>,
    val bookIdsByDay: LinkedHashMap<Long, Any>,
    val firstEventTimeByDayBook: LinkedHashMap<Pair<Long, Any>, Any>,
    val lastEventTimeByDayBook: LinkedHashMap<Pair<Long, Any>, Any>,
    val readDoneBookIdsByDay: LinkedHashMap<Long, List<Long>>,
    /** 按书籍聚合的有效阅读秒数 */
    val readSecondsByBook: LinkedHashMap<Any, Int>,
    /** 区间内每个 (day, bookId) 的有效阅读秒数 */
    val readSecondsByDayBook: LinkedHashMap<Pair<Long, Any>, Int>,
    /** 区间内读完书籍 ID 的并集 */
    val readDoneBookIds: Set<Long>,
    /** 区间内各时间段的阅读秒数总和 */
    val timeSlotReadSeconds: LinkedHashMap<Any, Int>,
    /** 区间内每个 (day, timeSlotId) 的阅读秒数 */
    val timeSlotReadSecondsByDay: LinkedHashMap<Pair<Long, Any>, Int>
) {
    /**
     * 从当前区间统计结果中切出子区间统计。
     */
    fun subRange(start: Long, end: Long): ReadCalendarRangeAggregate {
        // The bounds are inclusive, and only days present in dayAggregates count, so a day found
        // only in another map is dropped everywhere; for example, keys {1, 2, 3} with start=2 and
        // end=5 give {2, 3}.
        val inRangeDays = dayAggregates.keys.filter { it in start..end }.toSet()
        val filteredReadSecondsByDayBook = LinkedHashMap(
            readSecondsByDayBook.filterKeys { it.first in inRangeDays }
        )
        // The original per-book totals cover the whole range, so they are summed again from the
        // kept (day, book) entries; for example, (1,A)=30 and (2,A)=20 give A=50.
        val filteredReadSecondsByBook = LinkedHashMap<Any, Int>()
        for ((key, seconds) in filteredReadSecondsByDayBook) {
            filteredReadSecondsByBook[key.second] = (filteredReadSecondsByBook[key.second] ?: 0) + seconds
        }
        val filteredTimeSlotReadSecondsByDay = LinkedHashMap(
            timeSlotReadSecondsByDay.filterKeys { it.first in inRangeDays }
        )
        // Slot totals are rebuilt the same way from the kept (day, slot) entries.
        val filteredTimeSlotReadSeconds = LinkedHashMap<Any, Int>()
        for ((key, seconds) in filteredTimeSlotReadSecondsByDay) {
            filteredTimeSlotReadSeconds[key.second] =
                (filteredTimeSlotReadSeconds[key.second] ?: 0) + seconds
        }
        val filteredReadDoneByDay = LinkedHashMap(
            readDoneBookIdsByDay.filterKeys { it in inRangeDays }
        )
        // A book finished on several kept days appears once in the set.
        val filteredReadDoneBookIds = filteredReadDoneByDay.values.flatten().toSet()
        // start and end are taken from the arguments, even where they reach past the stored days;
        // the new maps keep the original key order.
        return ReadCalendarRangeAggregate(
            start = start,
            end = end,
            dayAggregates = LinkedHashMap(dayAggregates.filterKeys { it in inRangeDays }),
            bookIdsByDay = LinkedHashMap(bookIdsByDay.filterKeys { it in inRangeDays }),
            firstEventTimeByDayBook = LinkedHashMap(
                firstEventTimeByDayBook.filterKeys { it.first in inRangeDays }
            ),
            lastEventTimeByDayBook = LinkedHashMap(
                lastEventTimeByDayBook.filterKeys { it.first in inRangeDays }
            ),
            readDoneBookIdsByDay = filteredReadDoneByDay,
            readSecondsByBook = filteredReadSecondsByBook,
            readSecondsByDayBook = filteredReadSecondsByDayBook,
            readDoneBookIds = filteredReadDoneBookIds,
            timeSlotReadSeconds = filteredTimeSlotReadSeconds,
            timeSlotReadSecondsByDay = filteredTimeSlotReadSecondsByDay
        )
    }
}
