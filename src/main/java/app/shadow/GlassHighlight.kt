package app.shadow

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults draw a 1 dp, 30% alpha white edge, added with Plus blending.
 */
data class GlassHighlight(
    val width: Dp = 1.dp,
    val color: Color = Color.White.copy(alpha = 0.3f),
    val blendMode: BlendMode = BlendMode.Plus,
    val style: AbstractResultLoader = Flat,
) {
    companion object {
        /** The edge a glass style draws unless it names another. */
        @JvmField
        val DEFAULT = GlassHighlight()
    }
}
