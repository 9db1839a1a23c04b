/*
 * Tweens restoreAnimatable, not animatable, to 1f over 220 ms with emphasized deceleration,
 * suspending the caller.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

private suspend fun RowMotionController.AnimateControllerToOneTween220() {
    restoreAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 220,
            easing = EasingCurves.emphasizedDecelerate
        )
    )
}
