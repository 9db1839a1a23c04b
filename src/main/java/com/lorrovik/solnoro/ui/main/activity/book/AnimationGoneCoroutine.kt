/*
 * Records whether a visibility transition has fully finished hiding.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

suspend fun animationGoneCoroutine(
    visibilityState: MutableTransitionState<Boolean>,
    isAnimationGone: MutableState<Boolean>
) {
    // True only when the transition is hidden now and is not heading back to visible.
    isAnimationGone.value = !visibilityState.currentState && !visibilityState.targetState
}
