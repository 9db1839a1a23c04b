package modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A thin outline of [color] along the card's [shape]. */
fun Modifier.cardOutline(shape: Shape, color: Color): Modifier = border(1.dp, color, shape)

/** A thin outline along the card's [shape], in the theme's border colour. */
fun Modifier.cardOutline(shape: Shape): Modifier = composed { border(1.dp, appColors().border, shape) }
