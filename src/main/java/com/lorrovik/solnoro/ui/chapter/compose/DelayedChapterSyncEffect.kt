/*
 * Once the state turns hidden, waits six seconds, then dismisses move feedback with its duration.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlinx.coroutines.delay

@Composable
internal fun DelayedChapterSyncEffect(
    uiState: ChapterState,
    actions: ChapterManagerActions
) {
    // 隐藏状态下等待 6 秒，再把当前时长回调给 actions。
    LaunchedEffect(uiState.isHidden) {
        if (!uiState.isHidden) {
            return@LaunchedEffect
        }
        // If isHidden changes first, the effect restarts and this wait is cancelled.
        delay(6000)
        actions.dismissMoveFeedback(uiState.durationMs)
    }
}
