/*
 * Shows the organizer saving visual once moveSelection has stayed true for 600 ms, and hides it
 * when moveSelection turns false.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlinx.coroutines.delay

@Composable
internal fun OrganizerSavingVisibilityEffect(
    uiState: ChapterState,
    isOrganizerSavingVisualVisible: MutableState<Boolean>
) {
    // 延迟保存提示出现，避免极短耗时的保存闭环一闪而过。
    LaunchedEffect(uiState.moveSelection) {
        if (!uiState.moveSelection) {
            isOrganizerSavingVisualVisible.value = false
            return@LaunchedEffect
        }
        // A change of moveSelection during this wait cancels it, and the restarted effect clears
        // the flag.
        delay(600)
        if (uiState.moveSelection) {
            isOrganizerSavingVisualVisible.value = true
        }
    }
}
