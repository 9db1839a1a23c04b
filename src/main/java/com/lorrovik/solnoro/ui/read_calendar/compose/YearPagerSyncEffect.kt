/*
 * Turns pager page changes into year selections. Each distinct current page is mapped to its year,
 * and unless the syncing flag is set or that year is already selected, it is reported as an
 * interaction followed by a year change.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun YearPagerSyncEffect(
    pagerState: PagerState,
    availableYears: List<Int>,
    currentSelectedYear: State<Int>,
    onCalendarInteraction: () -> Unit,
    onYearPageChanged: (Int) -> Unit,
    isSyncingSelectedYearPage: MutableState<Boolean>
) {
    // Restarts when the year list changes, so page indices are always looked up in the current
    // list.
    LaunchedEffect(pagerState, availableYears) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                // Page changes caused by programmatic scrolling to the selected year are ignored
                if (isSyncingSelectedYearPage.value) {
                    return@collect
                }
                // Pages with no matching year are dropped, e.g. page 5 when only three years
                // exist.
                val newYear = availableYears.getOrNull(page) ?: return@collect
                if (newYear == currentSelectedYear.value) {
                    return@collect
                }
                onCalendarInteraction()
                onYearPageChanged(newYear)
            }
    }
}
