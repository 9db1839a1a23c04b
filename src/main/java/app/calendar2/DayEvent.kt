/*
 * Holds a row, start and end indices, a CalendarBook, and mutable colour values defaulting to 0.
 */
package app.calendar2

data class DayEvent(
  val rowIndex: Int,
  val startIndex: Int,
  val endIndex: Int,
  val calendarBook: CalendarBook,
  var eventBgColor: Int = 0,
  var eventTextColor: Int = 0,
)
