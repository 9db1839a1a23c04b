package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The rounded panel the reading detail's top bar buttons sit in. */
val PanelShape: Shape = RoundedCornerShape(12.dp)

/** Corners rounded by [top] at the top edge and by [bottom] at the bottom edge. */
fun roundedCorners(top: Dp, bottom: Dp): Shape =
    RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)

/**
 * The shape for a theme shape style: 0 is the rounded card corner, 1 a pill, and any other value a
 * square corner.
 */
fun themedShape(style: Int): Shape = when (style) {
    0 -> RoundedCornerShape(8.dp)
    1 -> RoundedCornerShape(percent = 50)
    else -> RoundedCornerShape(0.dp)
}
