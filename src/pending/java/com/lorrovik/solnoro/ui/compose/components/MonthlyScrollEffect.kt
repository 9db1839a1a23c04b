package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Waits until the list has laid out items, then scrolls to the top if any entry is
 * flagged, otherwise to the last month.
 */
suspend fun MonthlyScrollEffect(monthlyDataList: List<MonthData>, lazyListState: LazyListState) {
    // Returning on empty data also keeps the size - 1 index below from ever being -1.
    if (monthlyDataList.isEmpty()) return
    var shouldScrollToTop = false
    for (monthData in monthlyDataList) {
        for (item in monthData.items) {
            if (item.flags[4] || item.flags[2]) {
                shouldScrollToTop = true
                break
            }
        }
        if (shouldScrollToTop) break
    }
    // Scrolling before the first layout would target an empty list, so suspend until at least one
    // item is laid out.
    snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
        .filter { it > 0 }
        .first()
    if (shouldScrollToTop) {
        lazyListState.animateScrollToItem(0, 0)
    } else {
        lazyListState.animateScrollToItem(monthlyDataList.size - 1, 0)
    }
}
