/*
 * Computes the geometry of each frame of a submenu transition by linearly interpolating the popup
 * top, the popup height and the bottom edge of a moving source between the start values and the
 * target values.
 */
package me.saket.cascade.internal

import kotlin.math.roundToInt

/**
 * Space left in the container after two anchor heights, never below 0; for example, a 500 px
 * container with a 300 px anchor gives 0.
 */
internal fun SubmenuAnchor.calculateRemainingSpace(): Int {
  return (containerHeightPx - 2 * anchorHeightPx).coerceAtLeast(0)
}

/**
 * Computes start + (end - start) * fraction and then rounds it; for example, start 10, end 20 and
 * fraction 0.25 give 12.5, which rounds to 13.
 */
internal fun lerpInt(
  start: Int,
  fraction: Float,
  end: Int
): Int = ((end - start.toFloat()) * fraction + start.toFloat()).roundToInt()

internal fun interpolateTransition(
  motion: SubmenuMotion,
  interpolated: Float
): SubmenuTransitionFrame {
  val fraction = interpolated.coerceIn(0f, 1f)
  val popupTop = lerpInt(motion.startPopupTopPx, fraction, motion.targetPopupTopPx)
  val popupHeight = lerpInt(motion.startHeightPx, fraction, motion.targetHeightPx)

  val outgoingBottomWindow = (motion.startPopupTopPx + motion.anchorHeightPx).toFloat()
  val dragonBottomWindow = (motion.targetPopupTopPx + motion.targetAnchorOffsetPx).toFloat()
  // Moves from the outgoing anchor's bottom towards the incoming anchor's bottom.
  val transitionSourceBottomWindow = (dragonBottomWindow - outgoingBottomWindow) * fraction + outgoingBottomWindow
  val transitionSourceBottomRelativeToPopup = transitionSourceBottomWindow - popupTop

  return SubmenuTransitionFrame(
      popupTop,
      popupHeight,
      transitionSourceBottomWindow,
      transitionSourceBottomRelativeToPopup - motion.anchorHeightPx,
      transitionSourceBottomRelativeToPopup - motion.targetAnchorOffsetPx,
      1f - fraction,
      fraction
  )
}
