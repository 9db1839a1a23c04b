/*
 * Runs two 220 ms emphasized tweens on a RowMotionController's alpha values at once, and returns
 * only the placeholder fade's Job.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 并行启动两个动画：绘制透明度恢复到 1，占位透明度过渡到目标值。
 */
internal suspend fun CoroutineScope.animatePlaceholderAlpha(
    rowMotionController: RowMotionController,
    nextPlaceholderAlpha: Float
): Job {
    // This job isn't returned, so callers can't await it, but it still runs under the receiving
    // scope.
    launch {
        rowMotionController.paintAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 220,
                easing = EasingCurves.emphasized
            )
        )
    }
    // Callers can join or cancel only the placeholder fade through this Job.
    return launch {
        rowMotionController.placeholderAlpha.animateTo(
            targetValue = nextPlaceholderAlpha,
            animationSpec = tween(
                durationMillis = 220,
                easing = EasingCurves.emphasized
            )
        )
    }
}
