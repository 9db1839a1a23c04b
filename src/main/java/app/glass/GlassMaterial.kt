/*
 * Holds the drawing settings for a glass surface: blur radius, optional color filter, optional
 * brush, and that brush's alpha and blend mode. By default it uses a 2 dp blur, the shared tint
 * filter and no brush.
 */
package app.glass

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GlassMaterial(
    val blurRadius: Dp = 2.dp,
    val colorFilter: ColorFilter? = GlassTintFilter,
    val brush: Brush? = null,
    val alpha: Float = 1f,
    val blendMode: BlendMode = BlendMode.SrcOver
) {

    companion object {
        // Saturation matrix (s = 1.5) with luminance weights 0.213, 0.715, 0.072.
        val GlassTintFilter = run {
            // Rows are R, G, B, A with five entries each, the fifth being an offset. Each colour
            // row sums to 1, for example 1.3935 - 0.3575 - 0.036 = 1, so a grey pixel such as
            // (0.5, 0.5, 0.5) is unchanged. Alpha passes through and every offset is zero.
            ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                    1.3935f,
                    -0.3575f,
                    -0.036f,
                    0f,
                    0f,
                    -0.1065f,
                    1.1425f,
                    -0.036f,
                    0f,
                    0f,
                    -0.1065f,
                    -0.3575f,
                    1.464f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    1f,
                    0f
            )))
        }
    }
}
