/*
 * Animates animatable to 1f over 320 ms; animateTo suspends until the target is reached or
 * cancelled.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

private suspend fun RowMotionController.AnimateControllerToOneTween320() {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 320,
            easing = EasingCurves.emphasizedDecelerate
        )
    )
}
