package ext

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A border of [width] in the theme's border colour along the panel [shape]. */
fun Modifier.panelBorder(shape: Shape, width: Dp, color: Color = Color.Unspecified): Modifier = composed {
    border(width, if (color == Color.Unspecified) appColors().border else color, shape)
}

/** A click without ripple that dims the content while it is pressed. */
fun Modifier.pressClickable(onClick: () -> Unit): Modifier = composed {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    alpha(if (pressed) 0.6f else 1f).clickable(interaction, null, onClick = onClick)
}
