package tint

import androidx.compose.ui.graphics.Color

/** A tint laid over a glass surface: [mode] 1 blends [color] over the blurred content. */
data class GlassTint(val mode: Int, val color: Color)
