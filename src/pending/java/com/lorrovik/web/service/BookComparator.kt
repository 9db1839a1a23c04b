/*
 * Compares two sort-key strings for the grouping named by sortKey when index is 0, and otherwise
 * calls a composable with sortKey, descending and the Composer passed as p1. The two-argument
 * constructor always builds the comparing form.
 */
package com.lorrovik.web.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingStatusChip
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarItem

/**
 * Index 0 compares two sort values for [sortKey]; the other indices render a composable.
 */
class BookComparator(val sortKey: String, ignored: Int, val descending: Boolean, val index: Int) : Function2<Any?, Any?, Any?> {

    constructor(sortKey: String, descending: Boolean) : this(sortKey, 0, descending, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // Both arguments must be non-null, since each branch applies !! before comparing.
            0 -> {
                val first = p1 as String?
                val second = p2 as String?
                // Parsed values are compared when both parse, otherwise the raw strings
                when (sortKey) {
                    "publish_date" -> {
                        // Year keys are compared when both parse; if either parse returns null,
                        // the raw strings are compared instead.
                        val firstKey = BookGroupSorter.parseYear(first!!)
                        val secondKey = BookGroupSorter.parseYear(second!!)
                        val result = if (firstKey != null && secondKey != null) firstKey.compareTo(secondKey) else first.compareTo(second)
                        // The sign is flipped when descending is false: "2020" against "2021"
                        // gives a negative result, returned as positive.
                        if (!descending) -result else result
                    }
                    "modify_time", "read_done_time", "create_time" -> {
                        // Time-based keys are parsed as year and month, with the same raw-string
                        // fallback as years.
                        val firstKey = BookGroupSorter.parseYearMonth(first!!)
                        val secondKey = BookGroupSorter.parseYearMonth(second!!)
                        val result = if (firstKey != null && secondKey != null) firstKey.compareTo(secondKey) else first.compareTo(second)
                        if (!descending) -result else result
                    }
                    else -> {
                        val result = first!!.compareTo(second!!)
                        if (!descending) -result else result
                    }
                }
            }
            // The composable branches ignore p2 and pass 1 through updateChangedFlags as the
            // changed-flags value.
            1 -> (ReadingStatusChip(sortKey, descending, p1 as Composer, updateChangedFlags(1)))
            2 -> (BottomSheetContainer(sortKey, descending, p1 as Composer, updateChangedFlags(1)))
            else -> (ReadCalendarItem(sortKey, descending, p1 as Composer, updateChangedFlags(1)))
        }
    }
}
