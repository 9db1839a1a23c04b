/*
 * Turns taps on inline disclosure text into a disclosure action or a link click. On the Main pass
 * it begins tracking one pointer that lands inside the node on a target. It fires that target's
 * action once Kkkkkkkkkkkk_2's second check accepts the pointer's change and the end point
 * resolves to the same target. pointerId, actionState and downPosition hold the tracking state.
 * reset clears that state on cancellation, lost pointers, movement past touchSlop, or a consumed
 * move seen on the Final pass.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.Kkkkkkkkkkkk_2
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlin.math.hypot

internal class InlineDisclosureActionTouchNode : Modifier.Node(), PointerInputModifierNode {

    lateinit var textViewHolder: InlineDisclosureHolder
    lateinit var actionBounds: InlineDisclosureActionBounds
    /**
     * Largest allowed distance from downPosition while pressed; stays 0 until the element sets it.
     */
    var touchSlop: Float = 0f
    /**
     * NoteSuspendLambda here means no gesture is being tracked.
     */
    private var actionState: ActionMenuMarker = NoteSuspendLambda
    private var pointerId: PointerId? = null
    private var downPosition: Offset = Offset.Zero

    private companion object {
        fun isWithinSize(position: Offset, size: IntSize): Boolean {
            val x = position.x
            val y = position.y
            val width = size.width
            val height = size.height
            // Bounds are inclusive: for a 100x40 size, (100, 40) is inside and (-0.5, 10) is
            // outside.
            return x >= 0f && x <= width && y >= 0f && y <= height
        }
    }

    override fun onCancelPointerInput() {
        reset()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        size: IntSize,
    ) {
        val changes = pointerEvent.changes
        when (pass) {
            PointerEventPass.Main -> {
                val activePointer = pointerId
                if (activePointer == null) {
                    // Only the first unconsumed change that passes the check can start tracking;
                    // any others in the same event are ignored.
                    val down = changes.firstOrNull { change ->
                        Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(change) &&
                            !change.isConsumed
                    } ?: return
                    if (!isWithinSize(down.position, size)) {
                        return
                    }
                    val downAction = getActionAt(down.position)
                    // A touch over no target leaves the pointer unclaimed, so later events still
                    // look for a new start.
                    if (downAction == NoteSuspendLambda) {
                        return
                    }
                    pointerId = down.id
                    actionState = downAction
                    downPosition = down.position
                    if (downAction == DisclosureActionMarker) {
                        textViewHolder.textView?.setDisclosureActionPressed(true)
                    }
                    return
                }

                // If the tracked pointer is missing from this event, the gesture is abandoned.
                val activeChange = changes.firstOrNull { change ->
                    change.id.value == activePointer.value
                } ?: run {
                    reset()
                    return
                }

                val stillPressed = activeChange.pressed
                // Example: down at (10, 10) and now at (13, 14) gives a distance of 5, which
                // exceeds a touchSlop of 4 and cancels the tap.
                val movedTooFar = stillPressed && hypot(
                    (activeChange.position.x - downPosition.x).toDouble(),
                    (activeChange.position.y - downPosition.y).toDouble(),
                ).toFloat() > touchSlop
                if (movedTooFar) {
                    reset()
                    return
                }

                if (!Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activeChange)) {
                    return
                }

                val downAction = actionState
                val upPosition = activeChange.position
                // A release outside the node maps to NoteSuspendLambda, which never matches a
                // tracked action, so no click fires.
                val upAction = if (isWithinSize(upPosition, size)) {
                    getActionAt(upPosition)
                } else {
                    NoteSuspendLambda
                }
                val shouldClick = !activeChange.isConsumed &&
                    downAction == upAction
                // Tracking and the pressed state are cleared before dispatch, whatever the
                // callback then does.
                reset()
                if (!shouldClick) {
                    return
                }
                // Consuming the change keeps other handlers from acting on the same release.
                activeChange.consume()
                when (downAction) {
                    DisclosureActionMarker -> textViewHolder.textView?.performDisclosureAction()
                    is LinkUrl -> textViewHolder.textView?.onLinkClick?.invoke(downAction.value)
                    NoteSuspendLambda -> Unit
                }
            }

            PointerEventPass.Final -> {
                val activePointer = pointerId ?: return
                val activeChange = changes.firstOrNull { change ->
                    change.id == activePointer
                } ?: return
                // A drag of the tracked pointer consumed elsewhere cancels the pending tap.
                if (activeChange.pressed &&
                    activeChange.isConsumed &&
                    activeChange.position != activeChange.previousPosition
                ) {
                    reset()
                }
            }

            // The Initial pass is ignored.
            PointerEventPass.Initial -> Unit
        }
    }

    // Outside the disclosure bounds a link under the touch wins; any other hit counts as the disclosure action.
    private fun getActionAt(position: Offset): ActionMenuMarker {
        // Without a text view there is nothing to hit, so Main never starts tracking. The offsets
        // move node coordinates into the bounds' space: with x 10 and touchLeft 4, localX is 14.
        val textView = textViewHolder.textView ?: return NoteSuspendLambda
        val localX = position.x + actionBounds.touchLeft
        val localY = position.y + actionBounds.touchTop
        val inDisclosure = localX in actionBounds.left..actionBounds.right &&
            localY in actionBounds.top..actionBounds.bottom
        if (!inDisclosure) {
            // The link lookup uses the same shifted coordinates as the disclosure test.
            val url = textView.findLinkAt(localX, localY)?.url
            if (url != null) {
                return LinkUrl(url)
            }
        }
        return DisclosureActionMarker
    }

    fun reset() {
        // The pressed state is released only if a disclosure tap was tracked. When nothing is
        // tracked, the call just rewrites the idle defaults.
        if (actionState == DisclosureActionMarker) {
            textViewHolder.textView?.setDisclosureActionPressed(false)
        }
        pointerId = null
        actionState = NoteSuspendLambda
        downPosition = Offset.Zero
    }
}
