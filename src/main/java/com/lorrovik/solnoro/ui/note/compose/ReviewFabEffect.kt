/*
 * Keeps the FAB reachable while the review list is empty, rerunning whenever the list switches
 * between empty and non-empty.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

@Composable
internal fun ReviewFabEffect(
    hasReviewItems: Boolean,
    actions: ReviewListActions,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState,
) {
    LaunchedEffect(hasReviewItems) {
        // An empty list with a hidden FAB shows it, zeroes the scroll distance and reports the
        // change through the actions.
        if (hasReviewItems.not() && isFabVisible.value.not()) {
            isFabVisible.value = true
            scrollDist.floatValue = 0f
            actions.onFabVisibilityChanged(true)
        } else if (hasReviewItems.not()) {
            scrollDist.floatValue = 0f
        }
    }

}
