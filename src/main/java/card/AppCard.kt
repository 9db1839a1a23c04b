package card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.lorrovik.solnoro.ui.compose.theme.appColors
import common.cardShadow

/** A list card: the card background in [shape], with its soft shadow, the content clipped inside. */
@Composable
fun AppCard(modifier: Modifier, shape: Shape, content: @Composable BoxScope.() -> Unit) = Box(
    modifier = modifier
        .cardShadow(shape)
        .clip(shape)
        .background(appColors().cardBackground, shape),
    content = content,
)
