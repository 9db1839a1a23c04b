/*
 * Hides the locator whenever the chapter state is syncing, and otherwise leaves its visibility as
 * it was.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

private fun updateLocatorVisibility(
    uiState: ChapterState,
    isLocatorVisible: MutableState<Boolean>,
) {
    if (uiState.isSyncing) {
        isLocatorVisible.value = false
    }
}
