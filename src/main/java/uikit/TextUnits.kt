package uikit

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [value] sp. */
fun spOf(value: Int): TextUnit = value.sp

/** The weight of small labels. */
fun labelFontWeight(): FontWeight = FontWeight.Medium
