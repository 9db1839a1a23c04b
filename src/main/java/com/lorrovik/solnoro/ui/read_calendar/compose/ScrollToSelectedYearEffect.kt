/*
 * Jumps the year pager to the selected index when it differs from the current page, and holds a
 * shared syncing flag true while the scroll runs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ScrollToSelectedYearEffect(
    pagerState: PagerState,
    selectedIndex: Int,
    isSyncingSelectedYearPage: MutableState<Boolean>
) {
    LaunchedEffect(selectedIndex) {
        if (pagerState.currentPage == selectedIndex) {
            return@LaunchedEffect
        }
        isSyncingSelectedYearPage.value = true
        try {
            pagerState.scrollToPage(selectedIndex)
        } finally {
            // Cleared in finally so that cancellation, such as a new index restarting the effect,
            // cannot leave the flag stuck true.
            isSyncingSelectedYearPage.value = false
        }
    }
}
