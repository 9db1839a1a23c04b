/*
 * Holds the brush and graphics layer shared by the glass modifiers, plus a Size kept in snapshot
 * state.
 */
package app.compose.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.geometry.Size

class LiquidGlassState(
    val brush: Brush?,
    val graphicsLayer: GraphicsLayer
) {
    /**
     * Held in snapshot state, so code that reads it in composition or drawing runs again when it
     * is set.
     */
    val frameState: MutableState<Size> = mutableStateOf(Size(0L))
}
