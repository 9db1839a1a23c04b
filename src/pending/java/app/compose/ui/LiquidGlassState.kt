package app.compose.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.loader.LayoutGeometry

class LiquidGlassState(
    val brush: Brush?,
    val graphicsLayer: GraphicsLayer
) {
    /**
     * Starts at LayoutGeometry.Size(0L) until a size is written. Being state, composition reads of
     * it recompose when it changes.
     */
    val frameState: MutableState<LayoutGeometry.Size> = mutableStateOf(LayoutGeometry.Size(0L))
}
