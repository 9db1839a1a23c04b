/*
 * Jumps the given note list straight to its first item at zero offset, with no animation.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.LazyListState

/**
 * @desc: 滚动笔记列表到顶部协程
 */
class ScrollNoteListToTopCoroutine(
    private val noteListState: LazyListState,
) {
    suspend fun execute() = noteListState.scrollToItem(0, 0)
}
