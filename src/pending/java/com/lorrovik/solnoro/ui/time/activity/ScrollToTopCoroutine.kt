/*
 * In the default display mode, animates the list back to item 0 unless it is already at the top.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.foundation.lazy.LazyListState
import com.lorrovik.solnoro.viewmodel.time.DefaultDisplayMode

suspend fun ScrollToTopCoroutine(
    activity: ReadingTimeRecordHistoryActivity,
    listState: LazyListState
) {
    if (activity.viewModel.displayMode.value == DefaultDisplayMode) {
        // A nonzero index or a nonzero offset means the list is not at the top.
        val firstVisible = listState.firstVisibleItemIndex > 0
                || listState.firstVisibleItemScrollOffset > 0
        if (firstVisible) {
            listState.animateScrollToItem(0)
        }
    }
}
