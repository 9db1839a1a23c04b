package shader

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import android.graphics.BlendMode
import android.graphics.RenderEffect.createColorFilterEffect
import android.graphics.BlendModeColorFilter

/** A render effect that tints what it draws with [color], kept while the colour stays the same. */
@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun rememberColorShaderEffect(color: Color): RenderEffect = remember(color) {
    createColorFilterEffect(BlendModeColorFilter(color.copy(alpha = 0.2f).toArgb(), BlendMode.SRC_OVER))
}
