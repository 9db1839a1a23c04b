package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Immutable
import com.haibin.calendarview.Calendar as CalendarDate

/**
 * 日历头部纯状态。
 */
@Immutable
data class TimelineCalendarHeaderUiState(
    val monthText: String,
    val yearText: String,
    val displayYear: Int,
    val displayMonth: Int,
    val daysCountText: String,
    val showDaysCountText: Boolean,
    val categoryText: String,
    val backToTodayTooltipText: String,
    val selectedCalendar: CalendarDate,
    val calendarRange: TimelineCalendarHeaderRange?,
    val schemeDate: Map<*, *>
)
