package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A hairline card border along [shape], in [color] or the theme's border colour. */
fun Modifier.cardBorder(shape: Shape, color: Color = Color.Unspecified): Modifier = composed {
    border(0.5.dp, if (color == Color.Unspecified) appColors().border else color, shape)
}

/** A card border of [width] and [color] along [shape]. */
fun Modifier.cardBorder(shape: Shape, width: Dp, color: Color): Modifier = border(width, color, shape)

/** A soft shadow of [color] around [shape]. */
fun Modifier.coloredShadow(shape: Shape, color: Color): Modifier =
    shadow(4.dp, shape, clip = false, ambientColor = color, spotColor = color)
