package decoration

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A thin outline in the given colour, following the shape. */
fun Modifier.themedBorder(shape: Shape, color: Color, width: Dp = 0.5.dp): Modifier = border(width, color, shape)
