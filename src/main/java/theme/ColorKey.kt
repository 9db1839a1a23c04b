package theme

import androidx.compose.ui.graphics.Color

/** The theme colours that are looked up by key. */
enum class ColorKey(val color: Color) {
    /** The soft shadow under cards. */
    Shadow(Color(0x1F000000)),
}
