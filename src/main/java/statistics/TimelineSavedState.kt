package statistics

import java.time.YearMonth

/**
 * The timeline's selected day and displayed month, kept across a recreation of the fragment
 * (months 1 to 12).
 */
data class TimelineSavedState(
    val selectedYear: Int,
    val selectedMonth: Int,
    val selectedDay: Int,
    val displayYear: Int,
    val displayMonth: Int,
) {
    /** Whether the selected day is a real date and the displayed month a real month. */
    fun isValid(): Boolean =
        selectedYear > 0 && selectedMonth in 1..12 && displayYear > 0 && displayMonth in 1..12 &&
            selectedDay in 1..YearMonth.of(selectedYear, selectedMonth).lengthOfMonth()
}
