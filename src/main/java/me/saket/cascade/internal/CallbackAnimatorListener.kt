/*
 * Adapts Animator.AnimatorListener to two lambdas: onStart runs when the animation starts and
 * onEnd when it ends, while cancel and repeat do nothing.
 */
package me.saket.cascade.internal

import android.animation.Animator

internal class CallbackAnimatorListener(
  private val onEnd: () -> Unit,
  private val onStart: () -> Unit
) : Animator.AnimatorListener {

  override fun onAnimationCancel(animator: Animator) = Unit

  override fun onAnimationEnd(animator: Animator) = onEnd()

  override fun onAnimationRepeat(animator: Animator) = Unit

  override fun onAnimationStart(animator: Animator) = onStart()
}
