package com.lorrovik.solnoro.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.CardPalette

/** The surface of a plain selectable card (a subject or typeface of the share sheet) in [palette]. */
@Composable
fun plainCardColors(palette: CardPalette): Color = when (palette) {
    CardPalette.Primary -> appColors().cardBackground
}

/** The surface of a share card style's tile in [palette], set off from the plain cards. */
@Composable
fun shareCardColors(palette: CardPalette): Color = when (palette) {
    CardPalette.Primary -> appColors().surfaceVariant
}
