/*
 * Passes the disclosure bounds, text holder and touch slop to an InlineDisclosureActionTouchNode.
 * create copies them into a new node. update copies them into an existing node, but first resets
 * that node if any of the three values changed.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.node.ModifierNodeElement

private data class InlineDisclosureActionTouchElement(
    private val actionBounds: InlineDisclosureActionBounds,
    private val textViewHolder: InlineDisclosureHolder,
    private val touchSlop: Float,
) : ModifierNodeElement<InlineDisclosureActionTouchNode>() {

    override fun update(node: InlineDisclosureActionTouchNode) {
        val actionBoundsChanged = node.actionBounds != actionBounds
        val viewHolderChanged = node.textViewHolder !== textViewHolder
        val touchSlopChanged = node.touchSlop != touchSlop
        if (actionBoundsChanged || viewHolderChanged || touchSlopChanged) {
            // Reset runs before the new values are stored, so it clears the pressed state through
            // the old holder and drops any tap tracked against the old bounds.
            node.reset()
        }
        node.actionBounds = actionBounds
        node.textViewHolder = textViewHolder
        node.touchSlop = touchSlop
    }

    override fun create(): InlineDisclosureActionTouchNode {
        return InlineDisclosureActionTouchNode().also { node ->
            node.actionBounds = actionBounds
            node.textViewHolder = textViewHolder
            node.touchSlop = touchSlop
        }
    }
}
