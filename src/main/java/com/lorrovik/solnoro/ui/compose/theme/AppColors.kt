package com.lorrovik.solnoro.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The colours the Compose screens read through appColors() / themeColors(). The base roles carry the
 * values (the light and dark palettes below, from the hex values of LightColors/DarkColors where they
 * name the same role); every other name callers read is the base role it stands for.
 */
class AppColors(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textHint: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val divider: Color,
    val error: Color,
    val success: Color,
    val warning: Color,
) {
    // text
    val primaryText get() = textPrimary
    val textColorPrimary get() = textPrimary
    val textColor get() = textPrimary
    val titleText get() = textPrimary
    val titleColor get() = textPrimary
    val textHeader get() = textPrimary
    val onSurface get() = textPrimary
    val onBackground get() = textPrimary
    val contentColor get() = textPrimary
    val primaryTextColor get() = textPrimary
    val headlineText get() = textPrimary
    val itemTextColor get() = textPrimary
    val fieldTextColor get() = textPrimary
    val chipText get() = textPrimary
    val secondaryText get() = textSecondary
    val textColorSecondary get() = textSecondary
    val subtitleText get() = textSecondary
    val onSurfaceVariant get() = textSecondary
    val secondaryContentColor get() = textSecondary
    val tabTitleUnselected get() = textSecondary
    val hintColor get() = textHint
    val hintText get() = textHint
    val hint get() = textHint
    val disabled get() = textHint
    val disabledContent get() = textHint
    val textAccent get() = primary
    val accentText get() = primary
    val accentTextColor get() = primary
    val selectedText get() = primary
    val tabTitleSelected get() = primary

    // accents
    val accent get() = primary
    val btnColorPrimary get() = primary
    val secondary get() = primary
    val interactive get() = primary
    val indicator get() = primary
    val progress get() = primary
    val progressColor get() = primary
    val highlight get() = primary
    val searchHighlight get() = primary
    val primaryContainer get() = primary.copy(alpha = 0.12f)
    val secondaryContainer get() = primary.copy(alpha = 0.12f)
    val onSecondaryContainer get() = primary
    val selectedBackground get() = primary.copy(alpha = 0.12f)
    val rippleColor get() = primary.copy(alpha = 0.2f)
    val danger get() = error
    val errorText get() = error

    // surfaces
    val bgPrimary get() = background
    val bgColorPrimary get() = background
    val pageBackground get() = background
    val windowBackground get() = background
    val cardBackground get() = surface
    val itemBackground get() = surface
    val sheetBackground get() = surface
    val sheetColor get() = surface
    val bottomSheetBackground get() = surface
    val buttonBackground get() = surfaceVariant
    val buttonContent get() = textPrimary
    val inputBackground get() = surfaceVariant
    val searchBackground get() = surfaceVariant
    val searchBarBackground get() = surfaceVariant
    val imageBackground get() = surfaceVariant
    val avatarBackground get() = surfaceVariant
    val logoBackground get() = surfaceVariant
    val progressTrack get() = surfaceVariant
    val progressTrackColor get() = surfaceVariant
    val chipBackground get() = surfaceVariant
    val disabledContainer get() = surfaceVariant

    // icons and lines
    val icon get() = iconPrimary
    val iconColor get() = iconPrimary
    val iconTint get() = iconPrimary
    val logoTint get() = iconPrimary
    val avatarIconTint get() = iconSecondary
    val border get() = divider
    val borderColor get() = divider
    val outline get() = divider
    val cardShadow get() = divider

    // change-log tags
    val featureTag get() = primary
    val improvementTag get() = success
    val fixTag get() = warning
    val optimizationTag get() = iconSecondary

    companion object {
        /** The palette for the current night mode, as appColors(). */
        @Composable
        @ReadOnlyComposable
        fun current(): AppColors = appColors()
    }
}

val LightAppColors = AppColors(
    primary = Color(0xFF3F7CD8),
    onPrimary = Color.White,
    background = Color(0xFFF9F9F9),
    surface = Color(0xFFFFFFFF),
    surfaceVariant = Color(0xFFF6F6F6),
    textPrimary = Color(0xFF191919),
    textSecondary = Color(0xFF757575),
    textHint = Color(0xFFAAAAAA),
    iconPrimary = Color(0xFF2C2C2C),
    iconSecondary = Color(0xFF606060),
    divider = Color(0xFFE2E2E2),
    error = Color(0xFFEF5350),
    success = Color(0xD84CAF50),
    warning = Color(0xFFF19E3A),
)

val DarkAppColors = AppColors(
    primary = Color(0xFF6EA0EE),
    onPrimary = Color.White,
    background = Color(0xFF0F0F0F),
    surface = Color(0xFF1A1A1A),
    surfaceVariant = Color(0xFF262626),
    textPrimary = Color(0xFFDBDBDB),
    textSecondary = Color(0xFF959595),
    textHint = Color(0xFF6A6A6A),
    iconPrimary = Color(0xFFDBDBDB),
    iconSecondary = Color(0xFF959595),
    divider = Color(0xFF2E2E2E),
    error = Color(0xFFEF5350),
    success = Color(0xD84CAF50),
    warning = Color(0xFFF19E3A),
)

/** The palette for the current night mode. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = if (isSystemInDarkTheme()) DarkAppColors else LightAppColors

/** The palette for the current night mode, read as a value (appColors.cardBackground). */
val appColors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = appColors()

/** Text style without the platform's extra font padding, so text sits tight in its rows. */
fun plainTextStyle(): TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/** The text sizes the screens name. */
object FontSizes {
    val small = 12.sp
    /** A list's alphabet section header (the press and author lists by letter). */
    val alphabetIndex = 12.sp
    val title = 16.sp
    val caption = 12.sp
    val captionSize = 12.sp
    val label = 13.sp
    val LABEL_SIZE = 13.sp
    val body = 14.sp
    val bodySize = 14.sp
    val medium = 15.sp
    val subtitle = 16.sp
    val large = 18.sp
    val largeLineHeight = 26.sp
    @get:JvmName("getSmallSize") val Small = small
    val Normal = body
    val tabTitle = 15.sp
    val itemTitle = 16.sp
    val listItemTextSize = 16.sp
    val materialListItemTextSize = 16.sp
    val titleLineHeight = 22.sp
}
