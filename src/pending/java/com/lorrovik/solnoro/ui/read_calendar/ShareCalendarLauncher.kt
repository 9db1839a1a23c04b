/*
 * A no-argument callback whose selector picks one calendar action. It can show and then clear a
 * pending error, jump to the current year or the latest available month, or open the share screen
 * with the current calendar state. Values are read from the UI state passed in, while updates go
 * through the activity's view model.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.content.Intent
import app.calendar2.ChartType
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import java.util.Calendar

class ShareCalendarLauncher(
    val viewModel: ReadCalendarUiState,
    val activity: ReadCalendarActivity,
    val selector: Int
) : () -> Unit {
    /**
     * This secondary constructor fixes the selector at 2, so it always builds the share-launch
     * branch.
     */
    constructor(activity: ReadCalendarActivity, viewModel: ReadCalendarUiState) : this(viewModel, activity, 2)

    override fun invoke() {
        when (selector) {
            0 -> {
                val errorMessage = viewModel.errorMessage
                if (errorMessage != null) {
                    activity.showToast(errorMessage)
                }
                val calendarViewModel = activity.viewModel
                // The error is cleared even when it was null, by copying the view model's current
                // uiState rather than the captured snapshot.
                calendarViewModel.setUiState(calendarViewModel.uiState.copy(errorMessage = null))
            }

            1 -> {
                if (viewModel.displayMode == ChartType.HEATMAP) {
                    activity.showYear(Calendar.getInstance().get(Calendar.YEAR))
                } else {
                    // An empty month list leaves the view unchanged.
                    viewModel.availableMonths.lastOrNull()?.let { month ->
                        activity.showMonth(month, false)
                    }
                }
            }

            else -> {
                val intent = Intent(activity, ShareReadCalendarActivity::class.java)
                intent.putExtra("KEY_DISPLAY_MODE", viewModel.displayMode.value)
                intent.putExtra("KEY_SELECTED_MONTH", viewModel.selectedMonth)
                intent.putExtra("KEY_SELECTED_YEAR", viewModel.selectedYear)
                intent.putExtra("KEY_AVAILABLE_MONTHS", viewModel.availableMonths.toLongArray())
                // A missing lock bound is sent as 0L.
                intent.putExtra("KEY_LOCKED_BEFORE_MONTH_START", viewModel.lockedBeforeMonthStart ?: 0L)
                activity.startActivity(intent)
            }
        }
    }
}
