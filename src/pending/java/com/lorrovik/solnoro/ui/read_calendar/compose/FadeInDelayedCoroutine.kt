/*
 * Suspends while delayedAlpha animates to 1 over 220 ms after a 40 ms delay, so a fade started
 * alongside the plain alpha finishes at 260 ms rather than 220 ms.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.TweenSpec

internal suspend fun FadeInDelayedCoroutine(controller: RowMotionController) {
    controller.delayedAlpha.animateTo(
        targetValue = 1f,
        animationSpec = TweenSpec(
            durationMillis = 220,
            delay = 40,
            easing = RowEasing
        )
    )
}
