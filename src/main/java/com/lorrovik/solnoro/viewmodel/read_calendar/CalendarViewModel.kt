/*
 * Holds the read-calendar share screen's state in one Compose state value that is only ever
 * replaced by copies. load() bumps a generation counter, shows the preview's refresh, cancels the
 * previous data job and starts two coroutines: one builds the selected month's days from the
 * repository, and the other rereads the card's event-count and done-marker preferences. Each
 * applies its result only while its generation is still the newest, so a slower older load cannot
 * overwrite a newer one.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarYearData
import app.calendar2.ReadCalendarMonthSummary
import app.settings.EditMode
import app.settings.PreferenceStore
import com.lorrovik.data.repository.CalendarRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class CalendarViewModel(app: Application) : AndroidViewModel(app) {
    val repository = CalendarRepository(app)
    val preferenceStore = PreferenceStore.getInstance(app)
    /**
     * The running month-data coroutine, kept so the next load() can cancel it.
     */
    var loadJob: Job? = null
    /**
     * The newest load's generation; results tagged with any other value are discarded.
     */
    var loadCounter = 0

    private val _uiState = mutableStateOf(
        ReadCalendarShareUiState(
            false,
            false,
            false,
            false,
            false,
            CalendarViewMode.MONTH_COVER,
            CalendarColor.PURE_WHITE,
            3,
            Calendar.getInstance().apply {
                // Moves to the first of the current month at 00:00:00.000 local time; for example,
                // the 17th at 14:32 becomes the 1st at midnight.
                timeInMillis = System.currentTimeMillis()
                set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis,
            Calendar.getInstance().get(Calendar.YEAR),
            emptyList(),
            null,
            emptySet(),
            emptyList(),
            6,
            EditMode.EMOJI,
            "party_popper",
            null,
            null,
            null,
            null
        )
    )

    /**
     * Combines the state's template, ranking count, marker settings and excluded books with the
     * mode, month, year and data passed in.
     */
    fun buildPreviewSnapshot(
        state: ReadCalendarShareUiState,
        editMode: CalendarViewMode,
        monthMillis: Long,
        year: Int,
        monthData: ReadCalendarMonthData,
        yearData: ReadCalendarYearData
    ): ReadCalendarSharePreviewSnapshot {
        return ReadCalendarSharePreviewSnapshot(
            editMode,
            state.template,
            state.rankingDisplayCount,
            monthMillis,
            year,
            state.dayEventCount,
            state.doneMarkerStyle,
            state.doneMarkerEmojiKey,
            monthData,
            yearData,
            state.excludedBookIds
        )
    }

    fun currentState(): ReadCalendarShareUiState = _uiState.value

    fun setState(state: ReadCalendarShareUiState) {
        _uiState.value = state
    }

    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    /**
     * Writes the preferences into both the state and any existing preview snapshot so the preview
     * matches; a null snapshot stays null.
     */
    fun reloadPreferences() {
        val dayEventCount = preferenceStore.readCalendarDayEventCount
        val doneMarkerStyle = preferenceStore.readCalendarDoneMarkerStyle
        val doneMarkerEmojiKey = preferenceStore.readCalendarDoneMarkerEmojiKey
        val state = currentState()
        val previewSnapshot = currentState().previewSnapshot
        setState(
            state.copy(
                dayEventCount = dayEventCount,
                doneMarkerStyle = doneMarkerStyle,
                doneMarkerEmojiKey = doneMarkerEmojiKey,
                previewSnapshot = previewSnapshot?.copy(
                    dayEventCount = dayEventCount,
                    doneMarkerStyle = doneMarkerStyle,
                    doneMarkerEmojiKey = doneMarkerEmojiKey
                )
            )
        )
    }

    fun load(host: FragmentActivity) {
        // The counter is raised before either coroutine starts, so both check against this
        // generation.
        val generation = loadCounter + 1
        loadCounter = generation
        val previousState = currentState()
        // Shows the preview's refresh and clears the error so a stale one doesn't show during the reload.
        setState(
            previousState.copy(
                showPreviewRefreshIndicator = true,
                errorMessage = null
            )
        )
        // The previous month fetch is cancelled, but the preference coroutine is not tracked and
        // relies only on the generation check.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadCalendarData(generation)
        }
        viewModelScope.launch {
            loadShareContent(previousState, host, generation)
        }
    }

    /**
     * The selected month's cells (the month page's: each day's books) as the card's month data; a load that a
     * newer one replaced keeps its result to itself.
     */
    private suspend fun loadCalendarData(generation: Int) {
        // Reads selectedMonth when the coroutine runs, not when load() was called.
        val monthStart = currentState().selectedMonth
        val calendar = Calendar.getInstance().apply { timeInMillis = monthStart }
        val days = repository.buildMonthCalendar(monthStart)
        // Suppose this is generation 1 and load() has since set the counter to 2; the days are
        // dropped.
        if (generation != loadCounter) return
        // Clears both loading flags. Calendar.MONTH is zero-based, so January gives 0 and is
        // stored as 1.
        setState(currentState().copy(
            isInitialized = true, isLoading = false, showPreviewRefreshIndicator = false, selectedYear = calendar.get(Calendar.YEAR),
            monthData = ReadCalendarMonthData(monthStart, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, days, emptyList(), ReadCalendarMonthSummary.EMPTY, false)
        ))
    }

    /** The card's settings (the day's event count and the done marker), read again for the newest load. */
    @Suppress("UNUSED_PARAMETER")
    private fun loadShareContent(previousState: ReadCalendarShareUiState, host: FragmentActivity, generation: Int) {
        // Only the newest generation rereads preferences; older calls do nothing.
        if (generation == loadCounter) reloadPreferences()
    }

}
