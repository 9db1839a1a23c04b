/*
 * Launches the scroll in the caller's scope so the suspending animateScrollTo does not block; the
 * offset is truncated by toInt, so 12.9 scrolls to 12.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 根据选择模式更新滚动位置。
 */
fun GroupBooksActivity.scrollStateCoroutine(scope: CoroutineScope, state: ScrollState, scrollOffset: Float) {
    scope.launch {
        if (actionHandler.isInSelectionMode()) {
            // 选择模式下滚动到给定的偏移位置，否则回到顶部
            state.animateScrollTo(scrollOffset.toInt())
        } else {
            state.animateScrollTo(0)
        }
    }
}
