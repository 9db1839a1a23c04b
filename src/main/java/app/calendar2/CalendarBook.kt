/*
 * Pairs an optional Book with a mutable isContinuation flag, which defaults to false.
 */
package app.calendar2

import com.lorrovik.common.model.vo.Book

data class CalendarBook(
  val book: Book? = null,
  var isContinuation: Boolean = false,
)
