/*
 * Runs the progress of one count transition from 0 up to the packed value 1000 and then marks the
 * transition finished in the shared render state. It records transitionId before suspending, so a
 * change made through updateDirection during the animation leaves the finishing step to the newer
 * run.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import packed.PackedOffset

internal suspend fun animateProgress(progress: Animatable<PackedOffset, AnimationVector1D>, animationSpec: AnimationSpec<PackedOffset>, renderState: MutableState<CountRenderState>) {
  val transitionId = renderState.value.transitionId
  // A source equal to the target needs no animation, so progress jumps straight to its end value.
  if (renderState.value.sourceText == renderState.value.targetText) {
    // 1000 in the upper 32 bits, 0 in the lower 32 bits
    progress.snapTo(PackedOffset((0xFFFFFFFFL and 0L) or (1000L shl 32)))
    return
  }
  // Starting again from zero makes each transition animate the full range.
  progress.snapTo(PackedOffset(0L))
  progress.animateTo(PackedOffset((0xFFFFFFFFL and 0L) or (1000L shl 32)), animationSpec)
  // Only settle the state if no newer transition started while animating
  if (renderState.value.transitionId == transitionId) {
    val currentState = renderState.value
    // Copying targetText into sourceText marks the transition done, so a later call snaps to the
    // end instead of animating.
    renderState.value = CountRenderState(sourceText = currentState.targetText, targetText = currentState.targetText, targetValue = currentState.targetValue, resolvedDirection = currentState.resolvedDirection, transitionId = currentState.transitionId)
  }
}
