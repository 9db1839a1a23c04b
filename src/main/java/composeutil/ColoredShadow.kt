package composeutil

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A shadow of [color] with the given [elevation] under a rectangular area. */
fun Modifier.coloredShadow(color: Color, elevation: Dp = 4.dp): Modifier =
    shadow(elevation, RectangleShape, clip = false, ambientColor = color, spotColor = color)
