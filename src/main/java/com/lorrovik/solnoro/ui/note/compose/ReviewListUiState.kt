/*
 * Gathers everything a review list draws into one snapshot: the reviews, load and refresh status,
 * line and column limits, initial FAB visibility, and shared expand state.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.viewmodel.note.ContentLoadState

/**
 * The expand-state map is mutable and copy() keeps the same map, so expand changes reach every
 * holder without building a new state object.
 */
internal data class ReviewListUiState(
    val reviews: List<Review>,
    val screenState: ContentLoadState,
    val initialLoadErrorMessage: String?,
    val isRefreshing: Boolean,
    val showMaxLineCount: Int,
    val imageColumnCount: Int,
    val initialFabVisible: Boolean,
    val contentExpandStateMap: SnapshotStateMap<Long, Boolean>,
    val overscrollBoundary: NoteManagerContentOverscrollBoundary
)
