/*
 * Closes the open item menu when its review leaves the list, checking again each time the reviews
 * change.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ExpandedMenuReset(
    expandedMenuReviewId: MutableState<Long?>,
    uiState: ReviewListUiState,
) {
    LaunchedEffect(uiState.reviews) {
        val reviewId = expandedMenuReviewId.value
        // A null id means no menu is open, so only a stale id is cleared.
        if (reviewId != null && uiState.reviews.any { it.id == reviewId }.not()) {
            expandedMenuReviewId.value = null
        }
    }
}
