/*
 * Draws star ratings: createStarIcon turns one fixed star path into an ImageVector of a given
 * colour, and StarRatingBar builds a filled copy and an empty copy, wraps each in a vector painter
 * and passes them with its layout and callback arguments to the library RatingBar. The rating is
 * not stored here; the caller supplies it and receives changes through the two callbacks.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * 创建 Fluent Design 风格的填充星标
 */
fun createStarIcon(color: Color, name: String): ImageVector {
    // The 24 by 24 viewport matches the path coordinates, which span roughly 2 to 22, so the star
    // keeps a small margin inside its box.
    return ImageVector.Builder(
        name = name,
        defaultWidth = StarIconSize,
        defaultHeight = StarIconSize,
        viewportWidth = 24f,
        viewportHeight = 24f
    )
        .addPath(
            pathData = addPathNodes("M10.7878 3.10215C11.283 2.09877 12.7138 2.09876 13.209 3.10215L15.567 7.87987L20.8395 8.64601C21.9468 8.80691 22.3889 10.1677 21.5877 10.9487L17.7724 14.6676L18.6731 19.9189C18.8622 21.0217 17.7047 21.8627 16.7143 21.342L11.9984 18.8627L7.28252 21.342C6.29213 21.8627 5.13459 21.0217 5.32374 19.9189L6.2244 14.6676L2.40916 10.9487C1.60791 10.1677 2.05005 8.80691 3.15735 8.64601L8.42988 7.87987L10.7878 3.10215Z"),
            fill = SolidColor(color)
        )
        .build()
}

@Composable
fun StarRatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    numStars: Int = 5,
    starSize: Dp = 32.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    config: RatingBarStyle = RatingBarStyle.Default,
    activeColor: Color = AppTheme.colors.primary,
    inactiveColor: Color = StarColor,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit
) {
    // 只有当 activeColor 发生变化时才重新生成填充星标
    val fillStar = remember(activeColor) {
        createStarIcon(activeColor, "FluentStarFilled")
    }

    // 缓存空星标，仅在 inactiveColor 变化时重新生成
    val noFillStar = remember(inactiveColor) {
        createStarIcon(inactiveColor, "FluentStarEmpty")
    }

    // Apart from the two icons, every argument is forwarded unchanged; numStars and starSize are
    // passed under the library's own parameter names.
    RatingBar(
        rating = rating,
        modifier = modifier,
        numOfStars = numStars,
        size = starSize,
        spaceBetween = spaceBetween,
        isIndicator = isIndicator,
        ratingBarStyle = config,
        onValueChange = onValueChange,
        imageVectorEmpty = rememberVectorPainter(image = noFillStar),
        imageVectorFilled = rememberVectorPainter(image = fillStar),
        onRatingChanged = onRatingChanged
    )
}

/**
 * Default colour for unfilled stars when the caller gives no inactiveColor.
 */
private val StarColor = Color(0xFFDFE8F1)

/**
 * Intrinsic size of the vector; the drawn size is set by starSize.
 */
private val StarIconSize = 24.dp
