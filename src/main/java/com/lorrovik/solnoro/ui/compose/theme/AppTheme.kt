package com.lorrovik.solnoro.ui.compose.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ripple
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * @desc : 全局主题
 *
 * The theme values the Compose screens read as AppTheme.x: the shared typography, spacing and token
 * singletons, the current palette, and the sizes, paddings and shapes the screens name.
 */
object AppTheme {

    /**
     * All three fields point at shared singletons, so AppTheme holds no state itself.
     */
    @JvmField val typography: TypographyScale = TypographyScale.INSTANCE

    @JvmField val spacing: ThemeSpacing = ThemeSpacing.INSTANCE

    @JvmField val tokens: ThemeTokens = ThemeTokens

    /** The press feedback of text buttons and links. */
    val clickIndication: Indication = ripple()
    val linkStyle: Indication = ripple()

    // palette
    val colors: AppColors @Composable @ReadOnlyComposable get() = appColors()
    val colorScheme: AppColors @Composable @ReadOnlyComposable get() = appColors()
    val isDarkTheme: Boolean @JvmName("isDarkThemeValue") @Composable @ReadOnlyComposable get() = isSystemInDarkTheme()
    @Composable @ReadOnlyComposable fun isDarkTheme(): Boolean = isSystemInDarkTheme()
    @Composable @ReadOnlyComposable fun isDark(): Boolean = isSystemInDarkTheme()
    @Composable @ReadOnlyComposable fun isLightTheme(): Boolean = !isSystemInDarkTheme()

    // text sizes
    val fontSizes = FontSizes
    val titleTextSize = 16.sp
    val titleFontSize = 16.sp
    val subtitleTextSize = 14.sp
    val subtitleFontSize = 14.sp
    val bodyTextSize = 14.sp
    val contentTextSize = 14.sp
    val textSizeMedium = 14.sp
    val buttonTextSize = 14.sp
    val textSizeSmall = 12.sp
    val captionTextSize = 12.sp
    val captionFontSize = 12.sp
    val metaFontSize = 12.sp

    // paddings and spacing
    /** The background colour resource of a selected list item (the tag note cards in multi-select). */
    val selectedItemColor: Int = com.lorrovik.solnoro.R.color.b_color_bg_select_default

    val contentPaddingHorizontal = 16.dp
    val contentPaddingVertical = 12.dp
    val contentPaddingCompact = 6.dp
    val horizontalSpacing = 8.dp
    val verticalSpacing = 8.dp
    val cardPaddingHorizontal = 16.dp
    val cardPaddingVertical = 12.dp
    val cardItemSpacing = 8.dp
    val cardFooterSpacing = 12.dp
    val dimens = Dimens

    // corners and shapes
    val cornerRadius = 8.dp
    val inputCornerRadius = 8.dp
    val textFieldRadius = 8.dp
    val cardCornerRadius = 12.dp
    val cardRadius = 12.dp
    val cardCorner = cardCornerRadius
    val cardShape: Shape = RoundedCornerShape(cardCornerRadius)
    val itemShape: Shape = RoundedCornerShape(cornerRadius)
    val buttonShape: Shape = RoundedCornerShape(cornerRadius)
    val coverShape: Shape = RoundedCornerShape(4.dp)
    val shapes = Shapes

    object Shapes {
        val card: Shape = cardShape
        val cover: Shape = coverShape
    }

    object Dimens {
        val cardCornerRadius = AppTheme.cardCornerRadius
        val cardHorizontalPadding = cardPaddingHorizontal
        val cardVerticalPadding = cardPaddingVertical
        val itemHorizontalPadding = 16.dp
        val itemVerticalPadding = 12.dp
        val sectionSpacing = 16.dp
        val blockSpacing = 12.dp
        val footerSpacing = cardFooterSpacing
        val footerTextSize = 12.sp
        val captionTextSize = 12.sp
    }
}
