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
    val uiStateHolder = mutableStateOf(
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
        get() = uiState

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
        uiState = state
    }

    fun loadDailyReading(activity: FragmentActivity) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { ReadCalendarLoadCoroutine(this@DailyReadingViewModel, activity).invoke(this) }
    }

    /** The screen's state; setting it publishes the new state to the screen. */
    @set:JvmName("assignUiState")
    var uiState: DailyReadingUiState
        get() = uiStateHolder.value
        set(value) {
            uiStateHolder.value = value
        }

    /** The title the load's error messages name: the day's toolbar title. */
    val toolbarTitle: String
        get() = uiState.toolbarTitle

    /** Opens the screen on [dayDate], the start of today when no day was given. */
    fun initData(dayDate: Long) {
        if (hasLoaded) return
        hasLoaded = true
        setUiState(uiState.copy(dateMillis = if (dayDate > 0L) dayDate else getTodayMillis()))
    }

    /** Loads the day's reading. */
    fun loadData() {
        viewModelScope.launch { ReadCalendarLoadCoroutine(this@DailyReadingViewModel, null).invoke(this) }
    }

    fun loadDailyReading() = loadData()

    fun refresh() = loadData()

    fun showPreviousDay() = moveDay(-1)

    fun showNextDay() = moveDay(1)

    /** Moves the screen by [days] whole days and loads that day. */
    private fun moveDay(days: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = uiState.dateMillis
        calendar.add(Calendar.DAY_OF_MONTH, days)
        setUiState(uiState.copy(dateMillis = calendar.timeInMillis))
        loadData()
    }

    // A check-in, a reading-time record, a related note, a review or a reading status that changed
    // elsewhere may belong to the day shown, so each reloads it.
    fun updateCurrentActivityCheckIn() = loadData()

    fun updateCurrentActivityReadTimeRecord() = loadData()

    fun onRelevantChanged() = loadData()

    fun onReviewChanged() = loadData()

    fun onReadStatusChanged() = loadData()

    /**
     * Saves a check-in of [amount] read for [book] on the day shown (the check-in dialog's pick), then calls
     * [onSaved] and reloads the day.
     */
    fun saveCheckInRecord(book: com.lorrovik.common.model.vo.Book, amount: Int, onSaved: () -> Unit) {
        val checkInDate = uiState.dateMillis
        viewModelScope.launch {
            calendarRepository.saveCheckIn(book, amount, checkInDate)
            onSaved()
            loadData()
        }
    }
}
