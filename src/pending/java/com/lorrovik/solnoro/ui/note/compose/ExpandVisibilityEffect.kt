/*
 * After one frame, the entry is visible only when expanding.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/**
 * 等待下一帧后，根据章节的展开方向更新可见状态。
 */
internal suspend fun ExpandVisibilityEffect(
    entry: ChapterHeaderSpec,
    visible: MutableState<Boolean>,
) {
    // Waiting a frame lets the previous visibility render first.
    withFrameNanos {}
    visible.value = entry.expandDirection == ExpandDirection.Expanding
}
