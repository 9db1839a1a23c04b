/*
 * Modifier element that creates GlassDrawNode. On update it copies state and style and refreshes
 * the draw cache, but only when either value differs by ==.
 */
package glass

import androidx.compose.ui.node.ModifierNodeElement

internal class GlassElement (
    val state: GlassState,
    val style: GlassStyle,
): ModifierNodeElement<GlassDrawNode>() {

    override fun create(): GlassDrawNode = GlassDrawNode(state, style)

    override fun update(node: GlassDrawNode) {
        if (node.state == state && node.style == style) {
            return
        }

        node.state = state
        node.style = style
        node.drawCache.OO0000000()
    }

    /**
     * Identity equality makes separate instances unequal, so Compose calls update on each new
     * element and the early return there skips unneeded work.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = (31 * state.hashCode() + style.hashCode()) * 31
}
