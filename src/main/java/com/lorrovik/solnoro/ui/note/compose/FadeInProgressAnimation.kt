/*
 * Resets both progress values to zero, then animates only progress to one over 320 ms with
 * emphasized easing, suspending until that animation ends.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.lorrovik.solnoro.ui.compose.components.EmphasizedEasing

/**
 * 将两个进度重置为 0 后，把 progress 动画播放到 1。
 */
internal suspend fun FadeInProgressAnimation(
    progress: Animatable<Float, AnimationVector1D>,
    fadeExitProgress: Animatable<Float, AnimationVector1D>,
) {
    progress.snapTo(0f)
    // fadeExitProgress stays at zero afterwards, because nothing here animates it.
    fadeExitProgress.snapTo(0f)
    progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 320,
            easing = EmphasizedEasing,
        ),
    )
}
