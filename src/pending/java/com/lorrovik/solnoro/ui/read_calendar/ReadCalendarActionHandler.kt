/*
 * Turns activity callbacks into read-calendar view-model updates. Kinds 0 to 2 only refresh. Kind
 * 3 switches the view mode, kind 4 selects a month, and any other kind selects a year, with value
 * cast to the type that branch expects. Each change writes a copied uiState with records and
 * readDates cleared, then calls loadCalendar. A mode equal to the current one, or a month or year
 * without a selectable month, leaves the state untouched.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewMode
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUtils
import java.util.Calendar

// One class backs several activity callbacks; kind picks the callback this instance serves.
internal class ReadCalendarActionHandler(
    private val activity: ShareReadCalendarActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1, 2 -> {
                activity.viewModel.refresh()
            }

            3 -> {
                // The cast throws if value is null or of another type; the Long and Int casts
                // below behave the same way.
                val mode = value as CalendarViewMode
                val viewModel = activity.viewModel
                if (viewModel.uiState.viewMode != mode) {
                    // Entering the year heatmap takes its year from the month currently shown.
                    // Other modes keep the stored year.
                    val year = if (mode == CalendarViewMode.YEAR_HEATMAP) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = viewModel.uiState.monthStartMillis
                        calendar.get(Calendar.YEAR)
                    } else {
                        viewModel.uiState.year
                    }
                    // Emptying records and readDates means no results from the previous selection
                    // remain in the state when loadCalendar is called.
                    viewModel.updateUiState(
                        viewModel.uiState.copy(
                            viewMode = mode,
                            year = year,
                            records = emptyList(),
                            readDates = emptySet(),
                        )
                    )
                    viewModel.loadCalendar(activity)
                }
            }

            4 -> {
                val millis = value as Long
                val viewModel = activity.viewModel
                // Normalize to the first millisecond of the month.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millis
                // This uses the default time zone. Day 1 at 00:00:00, with zero milliseconds set
                // below, gives the month start: a time on the 17th at 14:05 becomes the 1st at
                // 00:00:00.000 of the same month.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val monthStartMillis = calendar.timeInMillis
                // availableMonths is matched by exact value, so it must hold these normalized
                // month starts. An unlisted or disabled month is ignored.
                if (viewModel.uiState.availableMonths.contains(monthStartMillis) &&
                    !ReadCalendarUtils.isMonthDisabled(monthStartMillis, viewModel.uiState.disabledMonths)
                ) {
                    val yearCalendar = Calendar.getInstance()
                    yearCalendar.timeInMillis = monthStartMillis
                    // year is recomputed from the chosen month so the two fields stay consistent.
                    val year = yearCalendar.get(Calendar.YEAR)
                    viewModel.updateUiState(
                        viewModel.uiState.copy(
                            monthStartMillis = monthStartMillis,
                            year = year,
                            records = emptyList(),
                            readDates = emptySet(),
                        )
                    )
                    viewModel.loadCalendar(activity)
                }
            }

            else -> {
                val year = value as Int
                val viewModel = activity.viewModel
                // The year must first occur among the available months at all.
                if (ReadCalendarUtils.yearsOf(viewModel.uiState.availableMonths).contains(year)) {
                    // At least one month of that year must also be enabled. A year whose available
                    // months are all disabled is ignored.
                    val hasSelectableMonth = viewModel.uiState.availableMonths.any { month ->
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = month
                        calendar.get(Calendar.YEAR) == year &&
                            !ReadCalendarUtils.isMonthDisabled(month, viewModel.uiState.disabledMonths)
                    }
                    if (hasSelectableMonth) {
                        // Only year changes here, and monthStartMillis keeps its old value even if
                        // it lies in another year.
                        viewModel.updateUiState(
                            viewModel.uiState.copy(
                                year = year,
                                records = emptyList(),
                                readDates = emptySet(),
                            )
                        )
                        viewModel.loadCalendar(activity)
                    }
                }
            }
        }
    }
}
