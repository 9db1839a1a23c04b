/*
 * Waits, then rechecks the state of targetMonth and pushes back a copy of it, with one loading
 * flag set, through updateUiState.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后，若令牌仍为当前令牌且状态已初始化，则显示加载骨架（无预览快照时）或刷新指示。
 */
internal class ActivityRowLambda(
    private val captureToken: Int,
    private val targetMonth: NoteWithChapterPinned
) {
    suspend fun invoke() {
        delay(300)
        // A token that no longer equals chapterId marks this wait as outdated, so the state is
        // left unchanged.
        if (captureToken != targetMonth.chapterId || !targetMonth.uiState.isInitialized) {
            return
        }
        targetMonth.updateUiState(
            if (targetMonth.uiState.previewSnapshot == null) {
                targetMonth.uiState.copy(showLoadingSkeleton = true)
            } else {
                targetMonth.uiState.copy(showPreviewRefreshIndicator = true)
            }
        )
    }
}
