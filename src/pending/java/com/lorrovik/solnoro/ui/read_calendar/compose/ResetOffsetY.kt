/*
 * Animates the controller's vertical offset back to zero over 220 milliseconds with the shared row
 * easing, suspending the caller meanwhile.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

internal suspend fun resetOffsetY(controller: RowMotionController) {
    controller.offsetY.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 220,
            easing = RowEasing.easing,
        ),
    )
}
