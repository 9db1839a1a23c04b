package com.lorrovik.solnoro.viewmodel.read_calendar

import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarYearData
import app.settings.EditMode

/**
 * 功能：ViewModel 对 UI 暴露的稳定状态模型。
 *
 * `isLoading` 表示底层数据聚合状态，`showLoadingSkeleton` 只负责整页首进占位，
 * `showPreviewRefreshIndicator` 负责预览区局部刷新反馈，两者不能混用。
 */
data class ReadCalendarShareUiState(
    val isInitialized: Boolean,
    val isLoading: Boolean,
    val showLoadingSkeleton: Boolean,
    val showPreviewRefreshIndicator: Boolean,
    val isExporting: Boolean,
    val shareType: CalendarViewMode,
    val template: CalendarColor,
    val rankingDisplayCount: Int,
    val selectedMonth: Long,
    val selectedYear: Int,
    val availableMonths: List<Long>,
    val lockedBeforeMonthStart: Long?,
    val excludedBookIds: Set<Long>,
    val bookFilterItems: List<ReadCalendarShareBookFilterItem>,
    val dayEventCount: Int,
    val doneMarkerStyle: EditMode,
    val doneMarkerEmojiKey: String?,
    val monthData: ReadCalendarMonthData?,
    val yearData: ReadCalendarYearData?,
    val previewSnapshot: ReadCalendarSharePreviewSnapshot?,
    val errorMessage: String?
)
