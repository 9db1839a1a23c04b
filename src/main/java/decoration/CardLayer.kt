package decoration

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** Draws the card in its own layer, so its shadow and background move and fade with it. */
fun Modifier.cardLayer(): Modifier = graphicsLayer()
