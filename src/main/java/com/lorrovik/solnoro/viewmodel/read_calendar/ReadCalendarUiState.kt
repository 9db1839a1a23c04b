/*
 * Holds the read-calendar screen state as one immutable value: loading and refresh flags, the
 * selected month, date and year, per-month and per-year data maps, display and week-render modes,
 * which record kinds to exclude, the done-marker style, and toast and error text. Every field has
 * a default, so an empty constructor gives a usable starting state.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import app.calendar2.ChartType
import app.calendar2.ReadCalendarCoverDeckUiState
import app.calendar2.WeekMode
import app.settings.EditMode

/**
 * As a data class, updates go through copy(), which keeps untouched fields. The selectedYear
 * default is read from the system calendar only when an instance is built without that argument.
 */
data class ReadCalendarUiState(
    val isInitialized: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedMonth: Long = 0L,
    val selectedDate: Long? = null,
    val selectedYear: Int = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR),
    val availableMonths: List<Any> = emptyList(),
    val monthDataMap: Map<*, *> = emptyMap<Any, Any>(),
    val yearDataMap: Map<*, *> = emptyMap<Any, Any>(),
    val selectedCoverDeck: ReadCalendarCoverDeckUiState? = null,
    val lockedBeforeMonthStart: Long? = null,
    val yearLoading: Boolean = false,
    val yearErrorMessage: String? = null,
    val displayMode: ChartType = ChartType.BOOK_COVER,
    val renderMode: WeekMode = WeekMode.CROSS_WEEK,
    val dayEventCount: Int = 6,
    val isStreakHintEnabled: Boolean = true,
    val readCalendarDaySummaryEnable: Boolean = false,
    val heatChartBgConfig: com.lorrovik.common.model.vo.config.HeatChartBgConfig? = null,
    val excludeReadTime: Boolean = false,
    val excludeNote: Boolean = false,
    val excludeRelevant: Boolean = false,
    val excludeReview: Boolean = false,
    val excludeReadDone: Boolean = false,
    val excludeCheckIn: Boolean = false,
    val doneMarkerStyle: EditMode = EditMode.EMOJI,
    val doneMarkerEmojiKey: String = "party_popper",
    val toastMessage: String? = null,
    val errorMessage: String? = null
)
