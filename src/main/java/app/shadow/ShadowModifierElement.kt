/*
 * Bridges a GlassStyle into the modifier system. create builds a ShadowLayerNode from the style.
 * update pushes a new style into an existing node and invalidates its draw cache only when the
 * shape or innerRefraction differs from the node's stored copy.
 */
package app.shadow

import androidx.compose.ui.node.ModifierNodeElement
import app.compose.ui.GlassStyle

/**
 * A [ModifierNodeElement]
 *
 * @param style [GlassStyle] 样式
 */
internal class ShadowModifierElement(
    val style: GlassStyle
) : ModifierNodeElement<ShadowLayerNode>() {

    override fun create(): ShadowLayerNode {
        return ShadowLayerNode(style)
    }

    override fun update(node: ShadowLayerNode) {
        // 增量更新：只有变了才标记脏
        val newStyle = style
        node.run {
            // Other changed style fields are stored but trigger no redraw, because the node does
            // not auto-invalidate.
            if (this.style != newStyle) {
                this.style = newStyle


                // 检查关键绘图参数是否改变，改变了则失效缓存
                if (this.shape != newStyle.shape) {
                    // The stored copy is updated before invalidating, so the next update compares
                    // against the value now in use.
                    this.shape = newStyle.shape
                    drawModifier.invalidateDrawCache()
                }

                if (this.brush != newStyle.innerRefraction) {
                    this.brush = newStyle.innerRefraction
                    drawModifier.invalidateDrawCache()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}
