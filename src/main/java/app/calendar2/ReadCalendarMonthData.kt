/*
 * Bundles one calendar month's start time, day slots, event runs, summary and lock flag.
 */
package app.calendar2

data class ReadCalendarMonthData(
    val monthStartTime: Long,
    val year: Int,
    val month: Int,
    val daySlots: List<*>,
    val eventSegments: List<ReadCalendarEventRun>,
    val summary: ReadCalendarMonthSummary,
    val isLocked: Boolean
)
