package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarYearData
import settings.DoneMarkerStyle
import app.settings.PreferenceStore
import com.lorrovik.data.repository.CalendarRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class CalendarViewModel(app: Application) : AndroidViewModel(app) {
    val repository = CalendarRepository(app)
    val preferenceStore = PreferenceStore.getInstance(app)
    var loadJob: Job? = null
    var loadCounter = 0

    private val _uiState = mutableStateOf(
        ReadCalendarShareUiState(
            false,
            false,
            false,
            false,
            false,
            CalendarViewMode.MONTH_COVER,
            ShareBackgroundStyle.PURE_WHITE,
            3,
            Calendar.getInstance().apply {
                // Start of the current month: day 1 at 00:00:00.000 in the default time zone.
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
            DoneMarkerStyle.EMOJI,
            "party_popper",
            null,
            null,
            null,
            null
        )
    )

    /**
     * Display settings come from state; mode, period and data come from the arguments.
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
            state.backgroundStyle,
            state.gridColumnCount,
            monthMillis,
            year,
            state.dayEventCount,
            state.doneMarkerStyle,
            state.doneMarkerEmojiKey,
            monthData,
            yearData,
            state.readDaySet
        )
    }

    fun currentState(): ReadCalendarShareUiState = _uiState.value

    fun setState(state: ReadCalendarShareUiState) {
        _uiState.value = state
    }

    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    fun reloadPreferences() {
        val dayEventCount = preferenceStore.getReadCalendarDayEventCount()
        val doneMarkerStyle = preferenceStore.getReadCalendarDoneMarkerStyle()
        val doneMarkerEmojiKey = preferenceStore.getReadCalendarDoneMarkerEmojiKey()
        val state = currentState()
        // Read-calendar preferences are copied into the preview too, so a shown preview matches;
        // with no preview it stays null.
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

    fun load(host: Kkkkkkkkkkkkkkkkkkkk_2) {
        // Each call takes a new, higher generation number that both launched loads receive.
        val generation = loadCounter + 1
        loadCounter = generation
        // Captured before the refresh flags are reset, so share content gets the state as it was
        // before this call.
        val previousState = currentState()
        // Clears failure, empty and error flags so stale results don't show during the reload.
        setState(
            previousState.copy(
                isRefreshing = true,
                isLoadFailed = false,
                isEmpty = false,
                loadError = null
            )
        )
        // Only the calendar load is cancelled and replaced; the share-content load from an earlier
        // call keeps running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadCalendarData(generation)
        }
        viewModelScope.launch {
            loadShareContent(previousState, host, generation)
        }
    }

}
