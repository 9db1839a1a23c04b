/*
 * Turns pager page changes into callbacks for month switches the user makes. It collects distinct
 * current-page indices and skips them while the shared syncing flag is set.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 监听月份页面切换事件。
 *
 * 页面切换会记录用户交互，并在非程序同步时通知选中月份变化。
 */
private suspend fun MonthPageSyncCoroutine(
    pagerState: PagerState,
    uiState: ReadCalendarUiState,
    onCalendarInteraction: () -> Unit,
    onMonthPageChanged: (Int) -> Unit,
    isSyncingSelectedMonthPage: MutableState<Boolean>,
    currentSelectedMonth: State<*>
) {
    // Emits only when the page index actually changes.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collect { selectedPage ->
            if (!isSyncingSelectedMonthPage.value) {
                onCalendarInteraction()
                // An index past availableMonths yields null, so the month callback still fires
                // unless the current selection is also null.
                if (uiState.availableMonths.getOrNull(selectedPage) != currentSelectedMonth.value) {
                    onMonthPageChanged(selectedPage)
                }
            }
        }
}
