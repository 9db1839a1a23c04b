/*
 * Sets a shared transition state's target, so observing composables animate the duration in or
 * out.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.updateDurationVisibility(
    durationVisibilityState: MutableTransitionState<Boolean>,
    isDurationVisible: Boolean
) {
    // Only the target changes; currentState catches up as the transition runs.
    durationVisibilityState.targetState = isDurationVisible
}
