/*
 * Loads one day's per-book reading stats into the view model's UI state. Invoking it marks the
 * state as loading, builds the stats on the IO dispatcher from that day's timestamps, then either
 * stores the details with summed totals or, if anything throws, stores one message as both the
 * error and the toast.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import androidx.fragment.app.FragmentActivity
import app.label.SqlUtil
import com.lorrovik.data.repository.loadDayTimestamps
import com.lorrovik.solnoro.viewmodel.read_calendar.events.DailyReadingSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class ReadCalendarLoadCoroutine(
    private val viewModel: DailyReadingViewModel,
    private val activity: FragmentActivity?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing errorMessage removes a stale error left by an earlier load.
        viewModel.setUiState(
            viewModel.uiState.copy(
                isLoading = true,
                errorMessage = null,
            )
        )
        runCatching {
            // Only the repository work runs on IO; the state updates below run on the caller's
            // context.
            withContext(Dispatchers.IO) {
                val repository = viewModel.calendarRepository
                // The day comes from uiState.dateMillis, so that must be set before invoking.
                val timestamps = repository.loadDayTimestamps(viewModel.uiState.dateMillis)
                repository.buildReadTimeStats(
                    dayTimestamps = timestamps,
                    date = Date(viewModel.uiState.dateMillis),
                )
            }
        }.onSuccess { details ->
            viewModel.setUiState(
                viewModel.uiState.copy(
                    details = details,
                    summary = DailyReadingSummary(
                        totalPages = details.sumOf { it.pageCount },
                        totalTimestamp = details.sumOf { it.timestamp },
                        totalReadCount = details.sumOf { it.readCount },
                        bookCount = details.size,
                        selectedCount = details.count { it.selected },
                        totalScore = details.sumOf { it.score },
                        totalNoteCount = details.sumOf { it.noteCount },
                    ),
                    isLoading = false,
                    errorMessage = null,
                )
            )
        }.onFailure { error ->
            val message = SqlUtil.errorMessage(error, viewModel.toolbarTitle)
            // Details and summary are kept as they were, so earlier data stays visible beside the
            // error.
            viewModel.setUiState(
                viewModel.uiState.copy(
                    isLoading = false,
                    errorMessage = message,
                    toastMessage = message,
                )
            )
        }
    }

}
