/*
 * Adapts the library RatingBar composable to use star icons built from one vector path, filled
 * with an active and an inactive color. Each icon is cached with remember keyed on its color,
 * turned into a painter, and passed with the caller's value, size, spacing, step and callbacks
 * straight to the library component.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.StepSize
import app.theme4.ThemeHolder

/**
 * Serves as the default width and height in dp; it equals the 24-unit viewport, so the path draws
 * at 1:1 scale.
 */
private val IconSize = 24f
/**
 * Fully opaque (alpha FF) default fill for empty stars.
 */
private val IconColor = Color(0xFFDFE8F1)

/**
 * The path's coordinates lie within the 24x24 viewport, so only the fill color and name differ
 * between the two built icons.
 */
private fun buildStarVector(color: Color, name: String): ImageVector = ImageVector.Builder(
    name = name,
    defaultWidth = IconSize.dp,
    defaultHeight = IconSize.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = PathParser()
        .parsePathString("M10.7878 3.10215C11.283 2.09877 12.7138 2.09876 13.209 3.10215L15.567 7.87987L20.8395 8.64601C21.9468 8.80691 22.3889 10.1677 21.5877 10.9487L17.7724 14.6676L18.6731 19.9189C18.8622 21.0217 17.7047 21.8627 16.7143 21.342L11.9984 18.8627L7.28252 21.342C6.29213 21.8627 5.13459 21.0217 5.32374 19.9189L6.2244 14.6676L2.40916 10.9487C1.60791 10.1677 2.05005 8.80691 3.15735 8.64601L8.42988 7.87987L10.7878 3.10215Z")
        .toNodes(),
    fill = SolidColor(color),
).build()

@Composable
internal fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numStars: Int = 5,
    itemSize: Dp,
    spacing: Dp,
    isIndicator: Boolean,
    stepSize: StepSize = StepSize.ONE,
    activeColor: Color = ThemeHolder.current().accentColor,
    inactiveColor: Color = IconColor,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    // Keyed on the color, so the vector is rebuilt only when activeColor changes, not on every
    // recomposition.
    val activeIcon = remember(activeColor) {
        buildStarVector(activeColor, "FluentStarFilled")
    }
    val inactiveIcon = remember(inactiveColor) {
        buildStarVector(inactiveColor, "FluentStarEmpty")
    }
    // The named arguments numOfStars, size and spaceBetween match only the imported library
    // RatingBar, so this call delegates to it instead of recursing.
    RatingBar(
        value = value,
        modifier = modifier,
        numOfStars = numStars,
        size = itemSize,
        spaceBetween = spacing,
        isIndicator = isIndicator,
        stepSize = stepSize,
        painterEmpty = rememberVectorPainter(inactiveIcon),
        painterFilled = rememberVectorPainter(activeIcon),
        onValueChange = onValueChange,
        onRatingChanged = onRatingChanged,
    )
}
