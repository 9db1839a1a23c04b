/*
 * Compose modifier node for the glass effect. It owns a GraphicsLayer that exists only while the
 * node is attached, and it delegates drawing to a cached draw node. On each placement it stores
 * the node's position, relative to the offset held in GlassState, into sizeState.
 */
package glass

import androidx.collection.HashAndStringSteps
import androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.O0000000000_2
import androidx.compose.ui.node.Wwwwwwwwww_2
import androidx.compose.ui.node.requireGraphicsContext
import drawing.CacheDrawFactory

internal class GlassDrawNode(
    var state: GlassState,
    var style: GlassStyle,
) : DelegatingNode(), Wwwwwwwwww_2 {

    val sizeState = androidx.compose.runtime.mutableStateOf(LayoutGeometry.Size(0L))
    /**
     * The node is built by CacheDrawFactory and registered through delegate(), so it runs as part
     * of this node; GlassElement.update calls OO0000000 on it when state or style change.
     */
    val drawCache: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
        (CacheDrawFactory(this).node as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).also { delegate(it) }
    var graphicsLayer: GraphicsLayer? = null

    override fun onAttach() {
        graphicsLayer = requireGraphicsContext().createGraphicsLayer().apply {
            Wwwwwwwwwwwwwwwwwwwwwwwwww(1)
        }
    }

    override fun onDetach() {
        val graphicsContext = requireGraphicsContext()
        // Releasing the layer and clearing the field means a later onAttach creates a new one.
        graphicsLayer?.let(graphicsContext::releaseGraphicsLayer)
        graphicsLayer = null
    }

    override fun IIlll(coordinates: O0000000000_2) {
        if (coordinates.OO0().IIlllllll) {
            // The cast throws if offsetState holds anything other than a LayoutGeometry.Size.
            val offset = (state.offsetState.value as LayoutGeometry.Size).packedValue
            HashAndStringSteps.Wwwwwwwwwwww(
                LayoutGeometry.Size.relativeTo(coordinates.Wwwwwwwwww(0L), offset),
                sizeState
            )
        }
    }

    /**
     * Returning false stops Compose from invalidating the node automatically on update, so
     * GlassElement.update has to do it.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
