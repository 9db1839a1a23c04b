package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

/**
 * 日历头部需要的外部动作集合。
 */
internal data class TimelineCalendarHeaderActions(
    val onBackToToday: () -> Unit,
    val onCategoryClick: (MaterialCalendarView) -> Unit,
    val onCalendarSelected: (MaterialCalendarView, CalendarDay) -> Unit,
    val onMonthChanged: (MaterialCalendarView, CalendarDay) -> Unit,
    val onMonthTitleClick: (() -> Unit)?,
    val onMonthPicked: (MaterialCalendarView, CalendarDay) -> Unit,
)
