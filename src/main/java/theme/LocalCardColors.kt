package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The card palette that a menu sheet's cards take (SelectableCard's colours argument); none is provided, so the
 * cards take the theme's surface.
 */
val LocalCardColors = staticCompositionLocalOf<Any?> { null }
