package me.saket.cascade.internal

import me.saket.cascade.PopupSnapshot

/**
 * How a submenu is transitioning between its current and target directions.
 *
 * @param id Transition generation id.
 * @param startPopupTopPx Current window top when the transition begins.
 * @param startHeightPx Current popup height when the transition begins.
 * @param requestedTargetPopupTopPx Top used as the transition end point.
 * @param outgoingAnchorTopPx Start anchor offset relative to [startPopupTopPx].
 * @param incomingAnchorTopPx End anchor offset relative to [requestedTargetPopupTopPx].
 */
internal data class SubmenuTransitionState constructor(
  val id: Long,
  val direction: TransitionDirection,
  val fromSnapshot: PopupSnapshot,
  val toSnapshot: PopupSnapshot,
  val startPopupTopPx: Int,
  val startHeightPx: Int,
  val requestedTargetPopupTopPx: Int,
  val outgoingAnchorTopPx: Int,
  val incomingAnchorTopPx: Int,
  val anchorHeightPx: Int
)
