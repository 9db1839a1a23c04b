package com.lorrovik.solnoro.viewmodel.read_calendar

import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarYearData
import app.settings.EditMode

/**
 * 分享预览状态快照。
 */
data class ReadCalendarSharePreviewSnapshot(
    val shareType: CalendarViewMode,
    val template: CalendarColor,
    val rankingDisplayCount: Int,
    val selectedMonth: Long,
    val selectedYear: Int,
    val dayEventCount: Int,
    val doneMarkerStyle: EditMode,
    val doneMarkerEmojiKey: String?,
    val monthData: ReadCalendarMonthData?,
    val yearData: ReadCalendarYearData?,
    val excludedBookIds: Set<Long>
)
