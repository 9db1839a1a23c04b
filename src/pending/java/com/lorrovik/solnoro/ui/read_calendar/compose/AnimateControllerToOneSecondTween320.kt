/*
 * Tweens the controller's animatable to 1f over 320 ms with emphasized deceleration, suspending
 * until done.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

private suspend fun RowMotionController.AnimateControllerToOneSecondTween320() {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 320,
            easing = EasingCurves.emphasizedDecelerate
        )
    )
}
