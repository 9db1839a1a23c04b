/*
 * Pointer input node that handles no events itself; its only effect is letting pointer events
 * outside its bounds reach its children, so a child's touch area may extend past it.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

class InlineDisclosurePointerNode : Modifier.Node(), PointerInputModifierNode {
    // Lets children receive pointer events that fall outside this node's bounds.
    override fun interceptOutOfBoundsChildEvents(): Boolean = true

    /**
     * Nothing is consumed in any pass, so events still reach other handlers.
     */
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) = Unit

    override fun onCancelPointerInput() = Unit
}
