/*
 * Loads one year's calendar data through the repository and merges it into the view model's UI
 * state, or picks one of three error states on failure. The full loading state appears only when
 * nothing is visible yet. After the load, the result is dropped if the key no longer matches the
 * mode computed at that moment. In every path, the finally block removes the key from loadingKeys.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.calendar2.ReadCalendarStyle
import app.calendar2.WeekMode
import com.lorrovik.solnoro.R

private class LoadCalendarLambda(
    private val hasVisibleData: Boolean,
    private val viewModel: CalendarViewModel2,
    private val activity: FragmentActivity,
    private val year: Int,
    private val lockedBeforeMonthStart: Long?,
    private val forceRefresh: Boolean,
    private val loadKey: YearLoadKey
) {
    suspend operator fun invoke() {
        try {
            // Only a first load with nothing visible shows the loading state and clears the old
            // error, so a refresh keeps the current content on screen.
            if (!hasVisibleData) {
                viewModel.updateUiState(
                    viewModel.currentUiState.copy(
                        isLoading = true,
                        loadErrorMessage = null
                    )
                )
            }

            val yearData = viewModel.calendarRepository.loadYearData(
                activity,
                year,
                lockedBeforeMonthStart,
                forceRefresh,
                emptySet()
            )
            // A newer load with a different mode has replaced this one; drop the result
            if (loadKey != YearLoadKey(
                    year = year,
                    mode = viewModel.yearLoadMode(
                        weekMode = WeekMode.CROSS_WEEK,
                        readCalendarStyle = ReadCalendarStyle.HEATMAP
                    )
                )
            ) {
                return
            }

            val currentState = viewModel.currentUiState
            // State is read again after the suspend call so changes made meanwhile are kept. The
            // year's entry in yearDataMap is added or replaced. isRefreshing is cleared only if
            // this year is the selected one, so loading another year leaves that flag alone.
            viewModel.updateUiState(
                currentState.copy(
                    isLoading = false,
                    isRefreshing = if (year == currentState.selectedYear) false else currentState.isRefreshing,
                    yearDataMap = currentState.yearDataMap + (year to yearData)
                )
            )
        } catch (throwable: Exception) {
            val loadErrorMessage = viewModel.getApplication<Application>()
                .getString(R.string.calendar_load_failed)
            // A foreground message appears only for a forced refresh of the selected year that
            // already had data shown.
            val showForegroundError =
                forceRefresh && hasVisibleData && year == viewModel.currentUiState.selectedYear
            val currentState = viewModel.currentUiState
            viewModel.updateUiState(
                if (showForegroundError) {
                    currentState.copy(
                        isLoading = false,
                        isRefreshing = false,
                        actionMessage = viewModel.getApplication<Application>()
                            .getString(R.string.data_loading_error)
                    )
                } else if (hasVisibleData) {
                    // A background failure with data already shown only ends the loading flags.
                    currentState.copy(
                        isLoading = false,
                        isRefreshing = if (year == currentState.selectedYear) {
                            false
                        } else {
                            currentState.isRefreshing
                        }
                    )
                } else {
                    // With nothing to show, the failure text becomes both the error message and
                    // the action message.
                    currentState.copy(
                        isLoading = false,
                        loadErrorMessage = loadErrorMessage,
                        actionMessage = loadErrorMessage
                    )
                }
            )
        } finally {
            // Runs on success, on the early return and on failure, so the key never stays in
            // loadingKeys after this call.
            viewModel.loadingKeys.remove(loadKey)
        }
    }
}
