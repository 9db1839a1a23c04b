package modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A thin outline of [color] along the card's [shape]. */
fun Modifier.cardOutline(shape: Shape, color: Color): Modifier = border(1.dp, color, shape)
