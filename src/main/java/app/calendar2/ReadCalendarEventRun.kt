/*
 * Records one book's run by index range, first event time and done flag.
 */
package app.calendar2

import com.lorrovik.common.model.vo.Book

data class ReadCalendarEventRun(
    val book: Book,
    val startIndex: Int,
    val endIndex: Int,
    val isReadDoneAtEnd: Boolean,
    val firstEventTime: Long
)
