package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import common.cardShadow

/** A card's look: its shadow in [shape] (the HanWang import's result card). */
fun Modifier.cardStyle(shape: Shape): Modifier = cardShadow(shape)
