/*
 * Runs a chapter's fade-in and offset motion as two concurrent child coroutines, reading targets
 * and springs from ChapterAnimationState.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchChapterAnimations(
    state: ChapterAnimationState,
) {
    launch {
        state.alphaAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = state.alphaSpring,
        )
    }
    launch {
        // The Long held in offset is read as a packed x/y pair.
        state.offsetAnimatable.animateTo(
            targetValue = Offset(state.offset),
            animationSpec = state.offsetSpring,
        )
    }
}

/**
 * 启动所有动画
 *
 * 每个动画在独立协程中执行，互不阻塞
 */
internal fun ChapterAnimationState.launchAnimations(scope: CoroutineScope) {
  scope.launch { alphaAnimatable.animateTo(1f, alphaSpring) }
  // Offset jumps to its target without the spring; only alpha animates.
  scope.launch { offsetAnimatable.snapTo(Offset(offset)) }
}
