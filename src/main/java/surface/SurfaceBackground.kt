package surface

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the area behind the content with [color] in [shape] (the Kindle import's panels). */
fun Modifier.surfaceBackground(color: Color, shape: Shape): Modifier = background(color, shape)
