/*
 * Wraps a LiquidGlassState as a modifier element: create builds a LiquidGlassNode holding it, and
 * update hands a new state to the existing node.
 */
package app.compose.ui

import androidx.compose.ui.node.ModifierNodeElement

class LiquidGlassElement(val state: LiquidGlassState) : ModifierNodeElement<LiquidGlassNode>() {
    override fun create(): LiquidGlassNode = LiquidGlassNode().apply { this.state = this@LiquidGlassElement.state }
    override fun update(node: LiquidGlassNode) {
        node.state = state
    }

    /**
     * Equality rests only on state, so an element with the same state counts as unchanged;
     * hashCode uses the same field to match.
     */
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is LiquidGlassElement && state == other.state)

    override fun hashCode(): Int = state.hashCode()
}
