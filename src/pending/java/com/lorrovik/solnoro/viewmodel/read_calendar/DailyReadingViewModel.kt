package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.data.repository.BookGroupRepository2
import com.lorrovik.data.repository.CalendarRepository
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 日阅读页面 ViewModel
 */
class DailyReadingViewModel(app: Application) : AndroidViewModel(app) {

    private var hasLoaded = false
    val calendarRepository = CalendarRepository(app)
    private val bookGroupRepository2 = BookGroupRepository2(app)
    private val resourceStringProvider = ResourceStringProvider(app)

    /**
     * Compose state: composables reading currentUiState recompose whenever setUiState replaces it.
     * Starts with today, an empty list and zeroed totals.
     */
    val uiState = mutableStateOf(
        DailyReadingUiState(
            dateMillis = getTodayMillis(),
            toolbarTitle = "",
            details = emptyList(),
            summary = DailyReadingSummary(
                readCount = 0,
                totalCostMillis = 0,
                totalWordCount = 0,
                totalReadPosition = 0,
                totalNoteCount = 0,
                totalCommentCount = 0,
                totalPostil = 0
            ),
            isLoading = false,
            errorMessage = null,
            toastMessage = null
        )
    )

    val currentUiState: DailyReadingUiState
        get() = uiState.value

    /**
     * 当天零点的时间戳
     */
    private fun getTodayMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        // This six-argument set resets hour, minute and second in the device's default time zone,
        // but it leaves milliseconds alone.
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0
        )
        // Without this, 14:35:20.500 would become 00:00:00.500 instead of the exact start of the
        // day.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun setUiState(state: DailyReadingUiState) {
        uiState.value = state
    }

    fun loadDailyReading(activity: FragmentActivity) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { ReadCalendarLoadCoroutine(this@DailyReadingViewModel, activity) }
    }
}
