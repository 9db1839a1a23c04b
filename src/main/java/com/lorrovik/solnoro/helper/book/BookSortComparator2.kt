/*
 * Orders book-related records by one fixed mode chosen at construction. Each compare call casts
 * both operands to the record type that mode expects (reading summary items, books, groups or book
 * data lists) and compares a single field with compareValues, which ranks null below any non-null
 * value. Callers must sort lists holding only the matching type, or the cast throws.
 */
package com.lorrovik.solnoro.helper.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookDataList
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import java.text.SimpleDateFormat
import java.util.Locale

// sortType picks the compared field and the direction; each pair of modes swaps the operands.
class BookSortComparator2(@JvmField val sortType: Int) : Comparator<Any?> {
    /**
     * Keeps no state between calls. Descending modes swap the arguments instead of negating the
     * result, so null fields come first in ascending order and last in descending order.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (sortType) {
            // Modes 0 and 24 compare the same field, as do modes 1 and 25.
            0 -> compareValues((o1 as ReadingSummaryItem).bookDataCreatedDateTime, (o2 as ReadingSummaryItem).bookDataCreatedDateTime)
            1 -> compareValues((o2 as ReadingSummaryItem).bookDataCreatedDateTime, (o1 as ReadingSummaryItem).bookDataCreatedDateTime)
            2 -> compareValues((o1 as Book).id, (o2 as Book).id)
            3 -> compareValues((o1 as Group).id, (o2 as Group).id)
            4 -> compareValues((o2 as Book).id, (o1 as Book).id)
            5 -> compareValues((o2 as Group).id, (o1 as Group).id)
            // Modes 6 to 9 need sortKey to hold an Int (6 and 7) or a Long (8 and 9) at runtime. A
            // null or a differently boxed number throws instead of comparing.
            6 -> compareValues(
                (o1 as BookDataList).book.sortKey as Int,
                (o2 as BookDataList).book.sortKey as Int
            )

            7 -> compareValues(
                (o2 as BookDataList).book.sortKey as Int,
                (o1 as BookDataList).book.sortKey as Int
            )

            8 -> compareValues(
                (o1 as BookDataList).book.sortKey as Long,
                (o2 as BookDataList).book.sortKey as Long
            )

            9 -> compareValues(
                (o2 as BookDataList).book.sortKey as Long,
                (o1 as BookDataList).book.sortKey as Long
            )

            10 -> compareValues((o1 as Book).createdDateTime, (o2 as Book).createdDateTime)
            11 -> compareValues((o2 as Book).createdDateTime, (o1 as Book).createdDateTime)
            12 -> compareValues((o1 as Book).noteCount, (o2 as Book).noteCount)
            13 -> compareValues((o2 as Book).noteCount, (o1 as Book).noteCount)
            14 -> compareValues((o1 as Book).publishTimestamp, (o2 as Book).publishTimestamp)
            15 -> compareValues((o2 as Book).publishTimestamp, (o1 as Book).publishTimestamp)
            16 -> compareValues((o1 as Book).score, (o2 as Book).score)
            17 -> compareValues((o2 as Book).score, (o1 as Book).score)
            18 -> compareValues((o1 as Book).readDoneTime, (o2 as Book).readDoneTime)
            19 -> compareValues((o2 as Book).readDoneTime, (o1 as Book).readDoneTime)
            // A missing progress value counts as 0f, so it ties with a book at zero progress.
            20 -> compareValues((o1 as Book).getReadingProgress()?.toFloat() ?: 0f, (o2 as Book).getReadingProgress()?.toFloat() ?: 0f)
            21 -> compareValues((o2 as Book).getReadingProgress()?.toFloat() ?: 0f, (o1 as Book).getReadingProgress()?.toFloat() ?: 0f)
            22 -> compareValues((o1 as Book).totalReadingTime, (o2 as Book).totalReadingTime)
            23 -> compareValues((o2 as Book).totalReadingTime, (o1 as Book).totalReadingTime)
            24 -> compareValues((o1 as ReadingSummaryItem).bookDataCreatedDateTime, (o2 as ReadingSummaryItem).bookDataCreatedDateTime)
            25 -> compareValues((o2 as ReadingSummaryItem).bookDataCreatedDateTime, (o1 as ReadingSummaryItem).bookDataCreatedDateTime)
            // A new formatter is built on every comparison. The title must begin with year-month
            // text such as "2023 年 05 月", which parses to the start of that month in the default
            // time zone. Text after the match is ignored, and a title whose start does not match
            // makes parse throw ParseException.
            26 -> compareValues(
                SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o1 as BookDataList).book.title)?.time
                    ?: 0L,
                SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o2 as BookDataList).book.title)?.time
                    ?: 0L
            )

            27 -> compareValues(
                SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o2 as BookDataList).book.title)?.time
                    ?: 0L,
                SimpleDateFormat("yyyy 年 MM 月", Locale.getDefault()).parse((o1 as BookDataList).book.title)?.time
                    ?: 0L
            )

            // Mode 28 sorts ascending by last-modified time. Any sortType not listed above,
            // including negatives, takes the descending last-modified branch below.
            28 -> compareValues((o1 as ReadingSummaryItem).bookDataLastModifiedDateTime, (o2 as ReadingSummaryItem).bookDataLastModifiedDateTime)
            else -> compareValues((o2 as ReadingSummaryItem).bookDataLastModifiedDateTime, (o1 as ReadingSummaryItem).bookDataLastModifiedDateTime)
        }
    }
}
