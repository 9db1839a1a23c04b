/*
 * Animates the controller's rotation back to zero over 180 milliseconds, 40 shorter than the
 * offset resets, with the shared row easing.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

internal suspend fun resetRotation(controller: RowMotionController) {
    controller.rotation.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 180,
            easing = RowEasing.easing,
        ),
    )
}
