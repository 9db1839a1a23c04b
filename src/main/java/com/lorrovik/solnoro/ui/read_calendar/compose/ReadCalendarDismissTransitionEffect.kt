/*
 * Plays the cover's exit: it marks closing and the EXITING phase, runs transitionProgress from 1
 * down to 0 over 300 ms, and only then requests dismissal.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun ReadCalendarDismissTransitionEffect(
    transitionProgress: Animatable<Float, AnimationVector1D>,
    spec: ReadCalendarCoverTransitionSpec,
    onDismissRequest: () -> Unit,
    isClosing: MutableState<Boolean>,
    transitionPhase: MutableState<ReadCalendarCoverState>
) {
    isClosing.value = true
    transitionPhase.value = ReadCalendarCoverState.EXITING
    // Snapping to 1 first makes every exit start from fully shown.
    transitionProgress.snapTo(1f)
    transitionProgress.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 300)
    )
    // Reached only after animateTo returns, so dismissal waits for the animation.
    onDismissRequest()
}
