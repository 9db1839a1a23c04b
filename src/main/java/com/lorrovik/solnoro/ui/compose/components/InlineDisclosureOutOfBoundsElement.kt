/*
 * Modifier element, held as one private object, that creates an InlineDisclosurePointerNode;
 * update leaves the node untouched because the node takes no parameters.
 */
package com.lorrovik.solnoro.ui.compose.components

private data object InlineDisclosureOutOfBoundsElement :
    androidx.compose.ui.node.ModifierNodeElement<InlineDisclosurePointerNode>() {
    override fun create(): InlineDisclosurePointerNode = InlineDisclosurePointerNode()

    override fun update(node: InlineDisclosurePointerNode) = Unit
}
