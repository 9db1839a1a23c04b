/*
 * Runs one celebration pass: unless skipped, it resets the shared progress to 0, animates it to 1
 * over 880 ms and keeps isCelebrating true for that time.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun CelebrationAnimator(
    celebrationTrigger: Int,
    isShareCompact: Boolean,
    animationsEnabled: Boolean,
    celebrationProgress: Animatable<Float, AnimationVector1D>,
    isCelebrating: MutableState<Boolean>
) {
    // Skipped cases jump straight to the finished, non-celebrating state.
    if (celebrationTrigger <= 0 || isShareCompact || !animationsEnabled) {
        isCelebrating.value = false
        celebrationProgress.snapTo(1f)
        return
    }
    isCelebrating.value = true
    celebrationProgress.snapTo(0f)
    celebrationProgress.animateTo(
        1f,
        tween(
            durationMillis = 880,
            easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        )
    )
    // This line is reached only if animateTo completes, because cancellation exits before it.
    isCelebrating.value = false
}
