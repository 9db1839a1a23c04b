/*
 * Moves a collapsible timeline header offset in response to nested scroll and fling events. Upward
 * drags change the header offset before the list scrolls (onPreScroll), and downward leftovers
 * change it after the list scrolls (onPostScroll); both write through computeClampedOffset into
 * parentController. Flings record their velocity and snap the header to 0 or maxOffset with an
 * eased animation. A shared flingToken counter lets any newer fling, settle or smoothScrollBy stop
 * older animations, and isFlinging is cleared only by the call that still holds the current token.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.roundToInt

internal class FlingScrollController(
  private val listScrollAdapter: LazyListItemWrapper,
  private val parentController: TimelineScrollState,
  private val velocityHolder: TimelineSceneScrollConfig,
  private val decayAnimationSpec: DecayAnimationSpec<Float>,
) {
  private val animationHelper = TimelineComposables.defaultState
  private var flingToken = 0
  /**
   * Cubic ease-out, 1 - (1 - f)^3, so f = 0.5 gives 0.875 and most of the motion happens early.
   */
  private val snapEasing = Easing { fraction -> 1f - (1f - fraction) * (1f - fraction) * (1f - fraction) }

  val nestedScrollConnection = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      // Only negative (upward) deltas are taken ahead of the child, and only while the header has
      // room to move; the amount consumed is what normalization did not leave over.
      if (available.y >= 0 || parentController.maxOffsetState.intValue <= 0) return Offset.Zero
      val remain = computeClampedOffset(scroll = true, available.y)
      return Offset(x = 0f, y = available.y - remain)
    }

    override fun onPostScroll(
      consumed: Offset,
      available: Offset,
      source: NestedScrollSource,
    ): Offset {
      // Positive deltas the list could not use after scrolling are passed to the header here.
      if (available.y <= 0 || parentController.maxOffsetState.intValue <= 0) return Offset.Zero
      val remain = computeClampedOffset(scroll = false, available.y)
      return Offset(x = 0f, y = available.y - remain)
    }

    // Velocity is never consumed, so the list still receives the whole fling after the snap.
    override suspend fun onPreFling(available: Velocity): Velocity {
      if (available.y < 0) {
        parentController.velocityState.floatValue = available.y
        fling()
      }
      return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
      if (available.y > 0) {
        parentController.velocityState.floatValue = available.y
        fling()
      }
      return Velocity.Zero
    }
  }

  private suspend fun fling() {
    // A snap already running keeps ownership; this call does nothing until it ends.
    if (parentController.isFlinging.value) {
      return
    }
    val currentOffset = parentController.offsetState.floatValue.roundToInt()
    val maxOffset = parentController.maxOffsetState.intValue
    val velocity = parentController.velocityState.floatValue
    val minFlingVelocity = velocityHolder.minFlingVelocity
    var targetOffset: Int? = null
    // Snapping happens only when the header sits strictly between its ends. With maxOffset 200 and
    // offset 80, a slow fling goes to 0 because 80 < 100; a fast negative fling goes to 200.
    if (maxOffset > 0 && currentOffset in 1..<maxOffset) {
      targetOffset = if (abs(velocity) >= minFlingVelocity) {
        if (velocity < 0f) maxOffset else 0
      } else {
        if (currentOffset < maxOffset / 2f) 0 else maxOffset
      }
    }
    val snapDecision = targetOffset?.let { target ->
      resolveTimelineHeaderSnapDecision(
        currentOffsetPx = currentOffset,
        targetOffsetPx = target,
        maxOffsetPx = maxOffset,
        velocity = velocity,
      )
    }
    // At either end, or when the resolver declines, only the fling offset is reset.
    if (snapDecision == null) {
      parentController.setFlingOffset(0f)
      return
    }
    // Bumping the token ends any earlier animateScroll loop at its next frame check.
    flingToken += 1
    parentController.isFlinging.value = true
    val currentToken = flingToken
    try {
      animateScroll(
        currentOffset = parentController.offsetState.floatValue,
        targetOffset = snapDecision.targetOffsetPx.toFloat(),
        durationMs = snapDecision.durationMs,
        token = currentToken
      )
    } finally {
      // The finally block also runs on coroutine cancellation, but a call that has been superseded
      // leaves state to the newer owner.
      stopIfCurrentFling(currentToken)
      if (isCurrentFling(currentToken)) {
        parentController.setFlingOffset(0f)
      }
    }
  }

  /**
   * Claims the token so that every running fling stops, then returns the list and both offsets to
   * zero.
   */
  suspend fun settle() {
    flingToken += 1
    parentController.isFlinging.value = false
    listScrollAdapter.listState.stopScroll()
    listScrollAdapter.listState.scrollToItem(0)
    parentController.setOffset(0f)
    parentController.setFlingOffset(0f)
  }

  /**
   * y acts as the decay's starting velocity; below minFlingVelocity the list settles immediately.
   */
  suspend fun smoothScrollBy(y: Float) {
    parentController.setFlingOffset(y)
    if (abs(y) >= velocityHolder.minFlingVelocity) {
      flingToken += 1
      parentController.isFlinging.value = true
      val currentToken = flingToken
      try {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = y).animateDecay(decayAnimationSpec) {
          if (!isCurrentFling(currentToken)) {
            cancelAnimation()
            return@animateDecay
          }
          val delta = value - lastValue
          // The list's delta sign is opposite to the decay value, so the value is negated both
          // ways. If delta is 30 and the list takes 12, the 18 left over cancels the decay.
          val consumed = -listScrollAdapter.listState.dispatchRawDelta(-delta)
          lastValue = value
          // Stop the decay once the list can no longer consume the delta.
          if (abs(delta - consumed) > 0.5f) {
            cancelAnimation()
          }
        }
      } catch (e: Throwable) {
        stopIfCurrentFling(currentToken)
        throw e
      }
      // Read before stopIfCurrentFling, so only a decay that was never superseded leads to settle.
      val shouldSettle = isCurrentFling(currentToken)
      stopIfCurrentFling(currentToken)
      if (shouldSettle) {
        settle()
      }
    } else {
      settle()
    }
  }

  private fun isCurrentFling(token: Int): Boolean = token == flingToken

  private fun stopIfCurrentFling(token: Int) {
    if (isCurrentFling(token)) {
      parentController.isFlinging.value = false
    }
  }

  /**
   * Stores the normalized offset and returns the part of availablePx that was not used.
   */
  private fun computeClampedOffset(scroll: Boolean, availablePx: Float): Float {
    val normalized = normalizeSceneNestedScroll(
      currentOffsetPx = parentController.offsetState.floatValue,
      maxOffsetPx = parentController.maxOffsetState.intValue,
      scroll = scroll,
      availablePx = availablePx,
    )
    parentController.setOffset(normalized.newOffset)
    return normalized.remaining
  }

  private suspend fun animateScroll(
    currentOffset: Float,
    targetOffset: Float,
    durationMs: Int,
    token: Int
  ) {
    // A zero distance or a non-positive duration jumps straight to the target.
    if (currentOffset == targetOffset) {
      parentController.setOffset(targetOffset)
      return
    }
    if (durationMs <= 0) {
      parentController.setOffset(targetOffset)
      return
    }
    val animationSpec = tween<Float>(
      durationMillis = durationMs,
      easing = snapEasing,
    )
    val targetBasedAnimation =
      TargetBasedAnimation(
        animationSpec,
        Float.VectorConverter,
        currentOffset,
        targetOffset
      )
    // The first frame's timestamp becomes play time zero.
    val startTimeNanos = withFrameNanos { it }
    var playTime = 0L
    // maxOffset is read again on each frame, so values stay in range even if it shrinks during the
    // snap.
    while (isCurrentFling(token)) {
      val value = targetBasedAnimation.getValueFromNanos(playTime)
      parentController.setOffset(
        value.coerceIn(
          0f,
          parentController.maxOffsetState.intValue.toFloat()
        )
      )
      playTime = withFrameNanos { it - startTimeNanos }
      if (targetBasedAnimation.isFinishedFromNanos(playTime)) break
    }
    // The last frame may stop short of the target, so the exact value is applied unless another
    // fling has taken over.
    if (isCurrentFling(token)) {
      parentController.setOffset(
        targetOffset.coerceIn(
          0f,
          parentController.maxOffsetState.intValue.toFloat()
        )
      )
    }
  }
}
