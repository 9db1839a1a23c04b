package app.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode

/**
 * The node of [LiquidGlassElement], on the content behind the glass: it records that content into
 * the state's graphics layer, draws it from there, and writes the drawn size into the state's
 * frameState, so the glass elements read the backdrop and its size from the state.
 */
class LiquidGlassNode : Modifier.Node(), DrawModifierNode {
    lateinit var state: LiquidGlassState

    override fun ContentDrawScope.draw() {
        val layer = state.graphicsLayer
        layer.record { this@draw.drawContent() }
        drawLayer(layer)
        if (state.frameState.value != size) {
            state.frameState.value = size
        }
    }
}
