/*
 * Copies the UI state's initial FAB visibility into the shared visibility flag each time that
 * value changes.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

@Composable
internal fun FabVisibilitySync(
    uiState: ReviewListUiState,
    isFabVisible: MutableState<Boolean>,
    scrollDist: MutableFloatState,
) {
    LaunchedEffect(uiState.initialFabVisible) {
        // Scroll distance is zeroed only on a real change, so scroll tracking restarts from the
        // newly applied visibility.
        if (isFabVisible.value != uiState.initialFabVisible) {
            isFabVisible.value = uiState.initialFabVisible
            scrollDist.floatValue = 0f
        }
    }
}
