/*
 * Builds a subcompose measure policy that stacks three layers: the content, padded so it starts
 * below the chrome; a blur strip as tall as the chrome; and the chrome itself on top. The content
 * is the haze source and the strip draws a haze effect from it, so both must use the same
 * HazeState. The chrome is measured first because its height sets both the content's top padding
 * and the strip's height.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.haze.HazeProgressive
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource

private fun HazeBlurLayout(
    density: Density,
    contentSpacing: Dp,
    chrome: @Composable () -> Unit,
    hazeState: HazeState,
    content: @Composable () -> Unit,
    blurRadius: Dp
): (SubcomposeMeasureScope, Constraints) -> MeasureResult = { scope, constraints ->
    val contentSpacingPx = with(density) { contentSpacing.roundToPx() }
    // The chrome and the blur layer may be smaller than the available space.
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val chromePlaceables = scope.subcompose(HazeBlurLabel.Chrome) {
        // The tallest chrome placeable sets the chrome height, or 0 if there are none. For
        // example, chrome 80 px tall with 16 px of spacing pads the content by 96 px. Only the
        // blur strip's height is clamped to the maximum height.
        chrome()
    }.map { it.measure(looseConstraints) }

    val chromeHeight = chromePlaceables.maxOfOrNull { it.height } ?: 0
    val chromeHeightPx = chromeHeight.coerceAtLeast(0)
        .coerceIn(0, constraints.maxHeight.coerceAtLeast(0))
    val chromeHeightDp = with(density) { chromeHeightPx.toDp() }
    val totalHeight = chromeHeight.coerceAtLeast(0) + contentSpacingPx.coerceAtLeast(0)
    val contentTopPadding = with(density) { totalHeight.toDp() }

    // Content starts below the chrome and acts as the source of the blur.
    val contentPlaceables = scope.subcompose(HazeBlurLabel.Content) {
        Box(
            Modifier
                .hazeSource(hazeState)
                .padding(top = contentTopPadding)
        ) {
            content()
        }
    }.map { it.measure(constraints) }

    val blurPlaceables = scope.subcompose(HazeBlurLabel.ProgressiveBlur) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(chromeHeightDp)
                .hazeEffect(hazeState) {
                    // The `this.` prefix is needed to set the effect's property rather than
                    // reassign the parameter with the same name.
                    this.blurRadius = blurRadius
                    // Blur is full at the top and fades to none at the strip's bottom edge, where
                    // the content comes into view.
                    progressive = HazeProgressive.verticalGradient(
                        startIntensity = 1f,
                        endIntensity = 0f
                    )
                }
        )
    }.map { it.measure(looseConstraints) }

    scope.layout(constraints.maxWidth, constraints.maxHeight) {
        // Placement order sets the drawing order, so the content sits underneath, the blur covers
        // it, and the chrome draws on top.
        contentPlaceables.forEach { it.placeRelative(0, 0) }
        blurPlaceables.forEach { it.placeRelative(0, 0) }
        chromePlaceables.forEach { it.placeRelative(0, 0) }
    }
}
