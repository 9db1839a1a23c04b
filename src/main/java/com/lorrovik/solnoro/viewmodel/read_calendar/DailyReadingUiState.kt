package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * 描述日阅读页面状态数据
 */
data class DailyReadingUiState(
    val dateMillis: Long,
    val toolbarTitle: String,
    val details: List<CalendarReadEvent>,
    val summary: DailyReadingSummary,
    val isLoading: Boolean,
    val errorMessage: String?,
    val toastMessage: String?
) {
    /** The screen's title: the day's toolbar title. */
    val title: String
        get() = toolbarTitle
}
