/*
 * Clears the expanding target keys after one frame has been drawn.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

private suspend fun expandTargetKeys(
    expandingTargetKeys: MutableState<Set<String>>,
) {
    val targetKeys = expandingTargetKeys.value
    if (targetKeys.isEmpty()) return
    // 等待下一帧后再移除这些 key
    withFrameNanos { }
    // Only the snapshot is removed, so keys added while awaiting the frame stay in the set.
    expandingTargetKeys.value = expandingTargetKeys.value - targetKeys
}
