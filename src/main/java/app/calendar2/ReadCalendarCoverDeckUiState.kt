/*
 * An immutable snapshot of a Long timestamp, a list of books and a CalendarLayout2 phase.
 */
package app.calendar2

import com.lorrovik.common.model.vo.Book

data class ReadCalendarCoverDeckUiState(
  val dateTime: Long,
  val books: List<Book>,
  val phase: CalendarLayout2,
)
