/*
 * Compose modifier element that creates a GlassShadowPainter node holding a GlassStyle, and on
 * update swaps in a different style and clears the node's cachedPainter.
 */
package app.ui.style

import androidx.compose.ui.node.ModifierNodeElement
import app.compose.ui.GlassStyle

class StyleModifier(val style: GlassStyle) : ModifierNodeElement<GlassShadowPainter>() {
    override fun update(node: GlassShadowPainter) {
        if (node.modifierNode != style) {
            node.modifierNode = style
            node.cachedPainter = null
        }
    }

    override fun create(): GlassShadowPainter {
        return GlassShadowPainter().apply { modifierNode = style }
    }

    /**
     * With identity equality every new element instance counts as changed, so update runs for it
     * and then skips work if the style is equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}
