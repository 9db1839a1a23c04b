/*
 * Draws one pager page by mapping the page index to a month key. It then shows either a loading
 * placeholder or that month's content, passing along the stored callbacks and spacing.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Takes the UI state and callbacks once; the pager then calls invoke with each page index.
 */
class MonthPagerContent(
    
    private val uiState: com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState,
    private val onDateClick: (Long) -> Unit,
    private val onDateLongClick: (Long) -> Unit,
    private val onMonthSwipe: (Int) -> Unit,
    private val onBookClick: (Long) -> Unit,
    private val onTodayClick: (Int, Int) -> Unit,
    private val onHeaderClick: (Int, Int, Int) -> Unit,
    private val monthKey: Long?,
    private val onDayLabelClick: () -> Unit,
    private val pageSpacing: Float
) {
    @Composable
    operator fun invoke(pageScope: PagerScope, page: Int) {
        // Page must be a valid index into availableMonths (page 2 needs at least 3 entries), or
        // indexing throws.
        val ym = uiState.availableMonths[page].toLong()
        val data = uiState.monthDataMap[ym]
        if (data == null) {
            // 该月数据尚未就绪时以加载态展示占位
            ReadCalendarComposables.MonthPlaceholder(uiState = uiState.copy(isLoading = true))
            return
        }
        // Callbacks and layout values are passed through unchanged.
        ReadCalendarComposables.MonthContent(
            data = data,
            uiState = uiState,
            onDateClick = onDateClick,
            onDateLongClick = onDateLongClick,
            onMonthSwipe = onMonthSwipe,
            onBookClick = onBookClick,
            onTodayClick = onTodayClick,
            onHeaderClick = onHeaderClick,
            monthKey = monthKey,
            onDayLabelClick = onDayLabelClick,
            pageSpacing = pageSpacing
        )
    }
}
