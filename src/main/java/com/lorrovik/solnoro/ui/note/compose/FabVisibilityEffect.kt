/*
 * With no relevant items, clears the scroll distance and shows a hidden FAB, reporting that
 * change; with relevant items nothing changes.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun FabVisibilityEffect(
    hasRelevantItems: Boolean,
    actions: RelevantListActions,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState,
) {
    // The callback fires only on a hidden-to-shown change, so repeated runs skip it.
    if (!hasRelevantItems && !isFabVisible.value) {
        isFabVisible.value = true
        scrollDist.floatValue = 0F
        actions.onFabVisibilityChanged(true)
        return
    }

    if (!hasRelevantItems) {
        scrollDist.floatValue = 0F
    }
}
