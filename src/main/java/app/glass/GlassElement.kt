/*
 * Connects a GlassStyle to a DrawScopeNode for Compose modifiers. create copies the style and its
 * material onto a new node. update replaces them on later passes and invalidates drawing only when
 * the material's brush, alpha or blend mode changed.
 */
package app.glass

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import app.compose.ui.GlassStyle

class GlassElement(val style: GlassStyle) : ModifierNodeElement<DrawScopeNode>() {
    override fun create(): DrawScopeNode {
        val node = DrawScopeNode()
        node.style = style
        node.material = style.material
        return node
    }

    override fun update(node: DrawScopeNode) {
        if (node.style != style) {
            node.style = style
            val material = style.material
            // Nothing to do when brush, alpha and blend mode are unchanged.
            if (node.material.brush == material.brush &&
                node.material.alpha == material.alpha &&
                node.material.blendMode == material.blendMode
            ) {
                return
            }
            node.material = material
            node.invalidateDraw()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity comparison means a newly built element never equals the previous one, so
        // Compose calls update whenever a new instance is supplied.
        return this === other
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}
