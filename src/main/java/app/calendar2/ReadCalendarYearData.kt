/*
 * Bundles a year number, that year's per-month data and its summary; data-class equality compares
 * all three.
 */
package app.calendar2

data class ReadCalendarYearData(
    val year: Int,
    val months: List<ReadCalendarMonthData>,
    val summary: ReadCalendarYearSummary
)
