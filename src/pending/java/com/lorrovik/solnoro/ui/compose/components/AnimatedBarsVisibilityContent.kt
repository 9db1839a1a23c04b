/*
 * A function object, usable as AnimatedVisibility content, that draws BarChartContent at full
 * width from its stored styling values and a state holder. The scope passed to invoke is never
 * used.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class AnimatedBarsVisibilityContent(
    val chartData: ReadingMonth,
    val barColor: Color,
    val highlightColor: Color,
    val labelColor: Color,
    val emptyColor: Color,
    val brush: Brush,
    val paddingTop: Dp,
    val padding: Dp,
    val cornerRadius: Dp,
    val barSpacing: Dp,
    val barWidth: Dp,
    val visibleValue: State<Number>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading visibleValue.value here makes this call recompose when the state changes. toLong
        // truncates the Number, so 12.9 becomes 12.
        BarChartContent(
            Modifier.fillMaxWidth(1f),
            chartData,
            visibleValue.value.toLong(),
            barColor,
            highlightColor,
            labelColor,
            emptyColor,
            brush,
            paddingTop,
            padding,
            cornerRadius,
            barSpacing,
            barWidth
        )
    }
}
