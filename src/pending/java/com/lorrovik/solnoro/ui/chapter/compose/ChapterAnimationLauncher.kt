package com.lorrovik.solnoro.ui.chapter.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs alpha and offset animations concurrently, each in its own coroutine.
 */
internal fun CoroutineScope.launchChapterAnimations(
    state: ChapterAnimationState,
) {
    launch {
        state.alphaAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = state.alphaSpring,
        )
    }
    // state.offset is read once here; later changes need another launch.
    launch {
        state.offsetAnimatable.animateTo(
            targetValue = DragGeometry.Position(state.offset),
            animationSpec = state.offsetSpring,
        )
    }
}
