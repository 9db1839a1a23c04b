package theme

import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/** The theme's shape style, as [shape.themedShape] takes it: 0 for rounded corners. */
val AppTheme.shapeStyle: Int
    get() = 0
