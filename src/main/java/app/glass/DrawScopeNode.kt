package app.glass

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import app.compose.ui.GlassStyle

/**
 * The node of [GlassElement]: draws the content, then the style's material over it, its brush
 * with the material's alpha and blend mode, then the style's tint colour. A material without a
 * brush, or a style without a tint, adds nothing of its own. GlassElement
 * keeps [style] and [material] current and invalidates the drawing when the material changes.
 */
class DrawScopeNode : Modifier.Node(), DrawModifierNode {
    lateinit var style: GlassStyle
    lateinit var material: GlassMaterial

    override fun ContentDrawScope.draw() {
        drawContent()
        material.brush?.let { drawRect(brush = it, alpha = material.alpha, blendMode = material.blendMode) }
        style.tint?.let { drawRect(color = it.color) }
    }
}
