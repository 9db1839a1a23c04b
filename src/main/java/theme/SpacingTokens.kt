package theme

import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/*
 * Spacing tokens the search screens read from AppTheme and Spacing: the values of AppTheme's tokens
 * of the same meaning.
 */

val AppTheme.contentPaddingCompact: Dp get() = AppTheme.contentPaddingCompact
val AppTheme.contentPaddingHorizontal: Dp get() = AppTheme.contentPaddingHorizontal
val AppTheme.contentPaddingVertical: Dp get() = AppTheme.contentPaddingVertical

/** The page content's paddings. */
object Spacing

val Spacing.contentHorizontal: Dp get() = AppTheme.contentPaddingHorizontal
val Spacing.contentVertical: Dp get() = AppTheme.contentPaddingVertical
