/*
 * Compose node that draws its content and then an offscreen GraphicsLayer on top. onAttach creates
 * the layer and onDetach releases it. A delegated CacheDrawModifierNode does the drawing.
 * Auto-invalidation is off, so the draw cache is rebuilt only when invalidateDrawCache is called.
 * That happens in onAttach, or in ShadowModifierElement.update when the style's shape or
 * innerRefraction changes.
 */
package app.shadow

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireGraphicsContext
import app.compose.ui.GlassStyle
import app.layout2.InnerRefraction
import androidx.compose.ui.graphics.Shape

internal class ShadowLayerNode(
    var style: GlassStyle
) : DelegatingNode() {

    // 图层缓存句柄
    var layer: GraphicsLayer? = null

    /**
     * Copies that update compares with a new style to decide whether the draw cache is stale.
     */
    var shape: Shape = style.shape
    var brush: InnerRefraction = style.innerRefraction

    // 只在参数变化时手动失效绘制缓存
    override val shouldAutoInvalidate: Boolean
        get() = false

    val drawModifier = delegate(CacheDrawModifierNode {
        // The layer is captured when the cache is built, not at draw time. A layer set later is
        // drawn only after invalidateDrawCache rebuilds the cache.
        val graphicsLayer = layer
        onDrawWithContent {
            drawContent()
            if (graphicsLayer != null) {
                drawLayer(graphicsLayer)
            }
        }
    })

    /**
     * Nulling the field after release makes the next attach create a fresh layer.
     */
    override fun onDetach() {
        val graphicsContext = requireGraphicsContext()
        layer?.let {
            graphicsContext.releaseGraphicsLayer(it)
            layer = null
        }
    }

    override fun onAttach() {
        layer = requireGraphicsContext().createGraphicsLayer().apply {
            compositingStrategy = CompositingStrategy.Offscreen
        }
        // Rebuilds the cache so the new layer is captured, since auto-invalidation is off.
        drawModifier.invalidateDrawCache()
    }

}
