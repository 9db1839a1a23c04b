/*
 * Orders notes, map entries, calendar days, reading-time records and chart entries for sorting,
 * with one integer code choosing both the field compared and the direction. The single compare
 * method branches on that code, casts both arguments and delegates to compareValues, so a list
 * must hold only the type its code expects.
 */
package com.lorrovik.data.repository

import app.calendar2.ReadCalendarDayData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.utils.AppUtils

/**
 * Comparator shared by several sorted lists; [type] selects the compared field and the order.
 */
class ReadRecordComparator(val type: Int) : Comparator<Any> {

    /**
     * Each branch casts both arguments to the type its case expects, so any other element type
     * throws ClassCastException, and compareValues ranks null below any non-null value.
     */
    override fun compare(data1: Any, data2: Any): Int {
        return when (type) {
            // Arguments are read swapped (data2 first), giving descending order; the same swap
            // makes cases 2, 3, 5, 7, 8, 12 and 13 descending.
            0 -> {
                val position1 = (data2 as Note).position
                val position2 = (data1 as Note).position
                compareValues(position1, position2)
            }
            2 -> {
                // Positions pass through AppUtils.parsePosition before comparing, unlike case 0,
                // which compares them as stored.
                val position1 = AppUtils.parsePosition((data2 as Note).position)
                val position2 = AppUtils.parsePosition((data1 as Note).position)
                compareValues(position1, position2)
            }
            3 -> {
                val note1 = data2 as Note
                val note2 = data1 as Note
                // Descending by id: ids 4 and 9 give compareValues(9, 4) > 0, so id 9 comes first.
                compareValues(note1.id, note2.id)
            }
            5 -> {
                // Entries sort by value, largest first; values must be Int or null, and a null
                // value lands after every number because the swap reverses compareValues'
                // null-first rule.
                val entry1 = data2 as Map.Entry<*, *>
                val entry2 = data1 as Map.Entry<*, *>
                compareValues(entry1.value as Int?, entry2.value as Int?)
            }

            6 -> {
                // Calendar days sort by the millisecond time of their date, earliest first.
                val date1 = data1 as ReadCalendarDayData
                val date2 = data2 as ReadCalendarDayData
                compareValues(date1.date.time, date2.date.time)
            }

            7 -> {
                // Same Int-value descending comparison as case 5.
                val entry1 = data2 as Map.Entry<*, *>
                val entry2 = data1 as Map.Entry<*, *>
                compareValues(entry1.value as Int?, entry2.value as Int?)
            }

            8 -> {
                val entry1 = data2 as Map.Entry<*, *>
                val entry2 = data1 as Map.Entry<*, *>
                compareValues(entry1.value as Int?, entry2.value as Int?)
            }

            11 -> {
                // Ascending by start time: 100 and 200 give a negative result, so 100 sorts first.
                val startReadTime1 = (data1 as ReadTimeRecord).startReadTime
                val startReadTime2 = (data2 as ReadTimeRecord).startReadTime
                compareValues(startReadTime1, startReadTime2)
            }

            12 -> {
                // Reversed counterpart of case 11: the same times give a positive result, so 200
                // sorts first.
                val startReadTime1 = (data2 as ReadTimeRecord).startReadTime
                val startReadTime2 = (data1 as ReadTimeRecord).startReadTime
                compareValues(startReadTime1, startReadTime2)
            }

            13 -> {
                val entry1 = data2 as Map.Entry<*, *>
                val entry2 = data1 as Map.Entry<*, *>
                // Like case 5, but values must be Long; an Int value fails this cast.
                compareValues(entry1.value as Long?, entry2.value as Long?)
            }

            18 -> {
                // Cases 18 through 27 all sort bar entries by x ascending and reject plain Entry
                // objects, while case 28 and the default accept any Entry, BarEntry included.
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            19 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            20 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            21 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            22 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            23 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            24 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            25 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            26 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            27 -> {
                val x1 = (data1 as BarEntry).x
                val x2 = (data2 as BarEntry).x
                compareValues(x1, x2)
            }

            28 -> {
                val x1 = (data1 as Entry).x
                val x2 = (data2 as Entry).x
                compareValues(x1, x2)
            }

            else -> {
                // Any code without its own branch, such as 1 or 4, lands here and must be given
                // chart entries.
                val x1 = (data1 as Entry).x
                val x2 = (data2 as Entry).x
                compareValues(x1, x2)
            }
        }
    }

}
