/*
 * Seeds sheet state by appending the statuses readingStatusesFor returns for statusId, then
 * setting the rating.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun initStatusSheetState(
    readingStatusList: SnapshotStateList<ReadingStatus>,
    statusId: Int?,
    score: Int?,
    ratingScore: MutableIntState,
) {
    readingStatusList.addAll(readingStatusesFor(statusId))
    // A null score leaves the rating at 0.
    ratingScore.intValue = score ?: 0
}
