/*
 * Hides the list content, scrolls a lazy list to a few rows before a target row when one is given,
 * waits one frame, then marks the content as positioned.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

private suspend fun ScrollToIndexAndReveal(
    currentIndex: Int,
    listState: LazyListState,
    isContentPositioned: MutableState<Boolean>,
) {
    // Lazy 父容器是 reveal 动效的入口。初始隐藏、滚动、下一帧放行连在一起放这里。
    isContentPositioned.value = false
    // A negative index skips scrolling but still waits a frame before setting the flag.
    if (currentIndex >= 0) {
        // 滚动到目标行之前第 3 行，最小为 0。
        val prefetchOffset = 3
        // For example, index 5 scrolls to item 2, and index 1 scrolls to item 0.
        val targetIndex = (currentIndex - prefetchOffset).coerceAtLeast(0)
        listState.animateScrollToItem(index = targetIndex, scrollOffset = 0)
    }
    withFrameNanos { }
    isContentPositioned.value = true
}
