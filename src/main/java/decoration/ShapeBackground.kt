package decoration

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills [shape] behind the content with [color] (the Kindle guide's step badges). */
fun Modifier.shapeBackground(shape: Shape, color: Color): Modifier = background(color, shape)
