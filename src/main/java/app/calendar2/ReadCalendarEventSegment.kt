/*
 * Places one book's event in a row and week between two weekdays, with continuation flags and
 * colors.
 */
package app.calendar2

import com.lorrovik.common.model.vo.Book

data class ReadCalendarEventSegment(
    val book: Book,
    val rowIndex: Int,
    val weekIndex: Int,
    val startDayOfWeek: Int,
    val endDayOfWeek: Int,
    val continuesFromPreviousWeek: Boolean,
    val continuesToNextWeek: Boolean,
    val isReadDoneAtEnd: Boolean,
    val eventBgColor: Int,
    val eventTextColor: Int
)
