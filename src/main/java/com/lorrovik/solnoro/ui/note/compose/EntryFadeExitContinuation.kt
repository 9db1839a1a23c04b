/*
 * Waits 110 ms, then animates fadeExitProgress to 1 over 150 ms, then calls onSelect with the
 * entry and finally onClosed.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun entryFadeExitContinuation(
    fadeExitProgress: Animatable<Float, AnimationVector1D>,
    onSelect: (ChapterMapEntry) -> Unit,
    entry: ChapterMapEntry,
    onClosed: () -> Unit,
) {
    delay(110L)
    fadeExitProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 150,
            easing = FastOutSlowInEasing,
        ),
    )
    // Both callbacks run only after the animation ends, so cancelling during the delay or
    // animation skips them.
    onSelect(entry)
    onClosed()
}
