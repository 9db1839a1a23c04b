/*
 * Runs one celebration pass on caller-owned state: isCelebrating stays true while
 * celebrationProgress animates from 0 to 1, and each call restarts the pass from 0.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun ReadCalendarCelebrationEffect(
    animationsEnabled: Boolean,
    celebrationProgress: Animatable<Float, AnimationVector1D>,
    celebrationTrigger: MutableState<Int>,
    isCelebrating: MutableState<Boolean>
) {
    // A trigger of zero or below, or disabled animations, skips the pass and leaves progress at
    // its finished value 1.
    if (celebrationTrigger.value <= 0 || !animationsEnabled) {
        isCelebrating.value = false
        celebrationProgress.snapTo(1f)
        return
    }
    isCelebrating.value = true
    celebrationProgress.snapTo(0f)
    // Lasts 880 ms with no delay, easing fast early and slow near 1.
    celebrationProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 880,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )
    isCelebrating.value = false
}
