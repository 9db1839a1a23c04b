/*
 * Packages the inputs of dismissWithTransition as a no-argument function object, so it can be
 * passed wherever a () -> Unit callback is expected; every invoke forwards the same stored values.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Fields are fixed at construction, so each call reuses the same state objects and scope rather
 * than fresh ones.
 */
internal class ReadCalendarDismissWithTransitionAction(
    private val coroutineScope: CoroutineScope,
    private val isClosing: MutableState<Boolean>,
    private val transitionProgress: Animatable<Float, AnimationVector1D>,
    private val spec: ReadCalendarCoverTransitionSpec,
    private val onDismissRequest: () -> Unit,
    private val transitionPhase: MutableState<ReadCalendarCoverState>
) : () -> Unit {
    /**
     * invoke is not suspend, so it cannot itself wait for any animation.
     */
    override fun invoke() {
        dismissWithTransition(
            coroutineScope = coroutineScope,
            isClosing = isClosing,
            transitionProgress = transitionProgress,
            spec = spec,
            onDismissRequest = onDismissRequest,
            transitionPhase = transitionPhase
        )
    }
}
