/*
 * Shows the sort-mode coachmark once for each new request id, consuming that id locally and
 * through the actions before a timed display.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlinx.coroutines.delay

private suspend fun SortModeCoachmarkEffect(
    uiState: ChapterState,
    actions: ChapterManagerActions,
    isOrganizerDragging: Boolean,
    isSortModeCoachmarkVisible: MutableState<Boolean>,
    locallyConsumedSortModeCoachmarkRequestId: MutableState<Long>
) {
    isSortModeCoachmarkVisible.value = false
    val pendingRequestId = uiState.sortModeCoachmarkRequestId
    val completedRequestId = maxOf(
        locallyConsumedSortModeCoachmarkRequestId.value,
        uiState.lastDismissedCoachmarkId
    )
    // Returns when sort mode is off, the id is 0, or the id is not above the larger of the
    // consumed and dismissed ids; for example, pending 5 with dismissed 5 returns here.
    if (!uiState.isSortMode || pendingRequestId == 0L || pendingRequestId <= completedRequestId) {
        return
    }

    locallyConsumedSortModeCoachmarkRequestId.value = pendingRequestId
    actions.consumeSortModeCoachmark(pendingRequestId)
    // The id is already consumed at this point, so a request that arrives during a drag is never
    // shown.
    if (isOrganizerDragging) return
    delay(80L)
    isSortModeCoachmarkVisible.value = true
    delay(4240L)
    isSortModeCoachmarkVisible.value = false
}
