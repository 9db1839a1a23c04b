/*
 * Animates the month pager to the selected index only when months exist and the pager is on
 * another page, and keeps a shared flag raised while the animation runs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState

/**
 * 仅在页面位置存在实际偏差时触发分页动画。
 */
suspend fun SelectedMonthPageSync(
    uiState: com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState,
    pagerState: androidx.compose.foundation.pager.PagerState,
    selectedIndex: Int,
    isSyncingSelectedMonthPage: MutableState<Boolean>
) {

    if (uiState.availableMonths.isEmpty()) {
        return
    }
    if (pagerState.currentPage == selectedIndex) {
        return
    }
    isSyncingSelectedMonthPage.value = true
    try {
        pagerState.animateScrollToPage(selectedIndex)
    } finally {
        // Clearing the flag in finally means a cancelled or failed animation does not leave it
        // true.
        isSyncingSelectedMonthPage.value = false
    }
}
