/*
 * Modifier element for GlassMeasureNode. update copies a changed style and then calls QQOOO on the
 * result of Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(node, 2); an equal style returns early.
 */
package glass

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Wwwwwwwwwwwwww_2

internal class GlassMeasureElement(
    val style: GlassStyle,
) : ModifierNodeElement<GlassMeasureNode>() {
    override fun create(): GlassMeasureNode {
        return GlassMeasureNode(style)
    }

    override fun update(node: GlassMeasureNode) {
        if (node.style == style) return
        node.style = style
        // This explicit call is needed because GlassMeasureNode turns off automatic invalidation.
        Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(node, 2).QQOOO()
    }

    /**
     * Instances compare equal only to themselves, so each new element reaches update.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + Integer.hashCode(1)
        return result
    }
}
