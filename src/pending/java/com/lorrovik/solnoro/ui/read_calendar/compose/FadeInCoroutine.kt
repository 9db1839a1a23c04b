/*
 * Suspends until the controller's alpha has animated to fully opaque over 220 ms with RowEasing.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

internal suspend fun FadeInCoroutine(controller: RowMotionController) {
    controller.alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 220, easing = RowEasing)
    )
}
