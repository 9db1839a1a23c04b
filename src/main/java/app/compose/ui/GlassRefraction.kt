// Plain stand-ins for the liquid-glass refraction renderer (a renderer is not rebuilt): the inner
// refraction and the backdrop render elements of Modifier.liquidGlass attach nodes that draw the
// content unchanged, so the glass shows its material, highlight and shadow without bending the
// backdrop.
package app.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement

/** The refraction node of [InnerRefractionElement]; a stand-in that draws the content as it is. */
class InnerRefractionNode(var style: GlassStyle) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        drawContent()
    }
}

/** The inner refraction of [style]'s glass (a stand-in: see the top of this file). */
class InnerRefractionElement(val style: GlassStyle) : ModifierNodeElement<InnerRefractionNode>() {
    override fun create(): InnerRefractionNode = InnerRefractionNode(style)

    override fun update(node: InnerRefractionNode) {
        node.style = style
    }

    override fun equals(other: Any?): Boolean = other is InnerRefractionElement && style == other.style

    override fun hashCode(): Int = style.hashCode()
}

/** The backdrop render node of [LiquidGlassRenderElement]; a stand-in that draws the content as it is. */
class LiquidGlassRenderNode(var state: LiquidGlassState, var style: GlassStyle) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        drawContent()
    }
}

/** The glass's rendering of the backdrop in [state] (a stand-in: see the top of this file). */
class LiquidGlassRenderElement(
    val state: LiquidGlassState,
    val style: GlassStyle,
) : ModifierNodeElement<LiquidGlassRenderNode>() {
    override fun create(): LiquidGlassRenderNode = LiquidGlassRenderNode(state, style)

    override fun update(node: LiquidGlassRenderNode) {
        node.state = state
        node.style = style
    }

    override fun equals(other: Any?): Boolean =
        other is LiquidGlassRenderElement && state == other.state && style == other.style

    override fun hashCode(): Int = 31 * state.hashCode() + style.hashCode()
}
