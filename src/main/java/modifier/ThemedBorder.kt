package modifier

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A hairline border in the theme's border colour (or the colour given) along the shape. */
fun Modifier.themedBorder(shape: Shape, width: Dp = 0.5.dp, color: Color = Color.Unspecified): Modifier = composed {
    border(width, color.takeOrElse { appColors().border }, shape)
}

/** The same border with its width given in pixels. */
fun Modifier.themedBorder(shape: Shape, widthPx: Float, color: Color = Color.Unspecified): Modifier = composed {
    val width = with(LocalDensity.current) { widthPx.toDp() }
    border(width, color.takeOrElse { appColors().border }, shape)
}
