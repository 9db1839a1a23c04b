package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.ColorToken

/** The current palette's colour for [token]. */
@Composable
@ReadOnlyComposable
fun resolveColor(token: ColorToken): Color = when (token) {
    ColorToken.Container -> appColors().secondaryContainer
}
